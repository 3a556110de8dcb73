package models.serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the lazily built serializer kept on LazySerializableModel.
 */
public final class LazySerializerCompanion {
    @NotNull
    public final KSerializer<LazySerializableModel> serializer() {
        // The cast to KSerializer fails if the factory produced another type.
        return (KSerializer<LazySerializableModel>) LazySerializableModel.serializerLazy.getValue();
    }
}
