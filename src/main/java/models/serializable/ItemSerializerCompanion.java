package models.serializable;

import org.jetbrains.annotations.NotNull;

import tn.b_2;

/**
 * Always returns the shared GlobalMonthlyReturnsSerializer.INSTANCE; nothing is built per call.
 */
public final class ItemSerializerCompanion {
    @NotNull
    public final b_2 serializer() {
        return GlobalMonthlyReturnsSerializer.INSTANCE;
    }
}
