package models.serializable;

import org.jetbrains.annotations.NotNull;

import tn.b_2;

/**
 * Hands out the lazily built serializer kept on LazySerializableModel.
 */
public final class LazySerializerCompanion {
    @NotNull
    public final b_2 serializer() {
        // The cast to b_2 fails if the factory produced another type.
        return (b_2) LazySerializableModel.serializerLazy.getValue();
    }
}
