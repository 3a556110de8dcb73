package models.serializable;

import org.jetbrains.annotations.NotNull;

import tn.b_2;

/**
 * Always returns the shared GlobalHoldingItemSerializer.INSTANCE; nothing is built per call.
 */
public final class ResultSerializerCompanion {
    @NotNull
    public final b_2 serializer() {
        return GlobalHoldingItemSerializer.INSTANCE;
    }
}
