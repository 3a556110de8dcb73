package models.serializable;

import org.jetbrains.annotations.NotNull;

import tn.b_2;

/**
 * Always returns the shared TimestampContainerSerializer2.INSTANCE; nothing is built per call.
 */
public final class MapSerializerCompanion {
    @NotNull
    public final b_2 serializer() {
        return TimestampContainerSerializer2.INSTANCE;
    }
}
