/*
 * serializer() returns GlobalHoldingItemSerializer.INSTANCE, the same object on every call.
 */
package models.serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GlobalHoldingItemSerializer.INSTANCE;
    }
}
