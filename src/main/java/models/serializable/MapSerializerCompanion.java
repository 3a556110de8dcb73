/*
 * serializer() returns TimestampContainerSerializer2.INSTANCE, the same object on every call.
 */
package models.serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class MapSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TimestampContainerSerializer2.INSTANCE;
    }
}
