package models.serializable;

import org.jetbrains.annotations.NotNull;

import tn.b_2;

/**
 * Always returns the shared AveragesStatsSerializer.INSTANCE; nothing is built per call.
 */
public final class DirectSerializerCompanion {
    @NotNull
    public final b_2 serializer() {
        return AveragesStatsSerializer.INSTANCE;
    }
}
