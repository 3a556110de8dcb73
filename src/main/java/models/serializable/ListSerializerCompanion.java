/*
 * serializer() returns MonthlyReturnSerializer.INSTANCE, the same object on every call.
 */
package models.serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ListSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return MonthlyReturnSerializer.INSTANCE;
    }
}
