/*
 * serializer() returns GlobalMonthlyReturnsSerializer.INSTANCE, the same object on every call.
 */
package models.serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GlobalMonthlyReturnsSerializer.INSTANCE;
    }
}
