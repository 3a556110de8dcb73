/*
 * serializer() returns AveragesStatsSerializer.INSTANCE, the same object on every call.
 */
package models.serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class DirectSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return AveragesStatsSerializer.INSTANCE;
    }
}
