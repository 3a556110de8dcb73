package models.serializable;

import org.jetbrains.annotations.NotNull;

import tn.b_2;

/**
 * Always returns the shared MonthlyReturnSerializer.INSTANCE; nothing is built per call.
 */
public final class ListSerializerCompanion {
    @NotNull
    public final b_2 serializer() {
        return MonthlyReturnSerializer.INSTANCE;
    }
}
