/*
 * Abstract @Serializable base whose KSerializer comes from SerializerFactory through a
 * PUBLICATION-mode lazy. Concurrent first reads may each run the factory, but all of them see one
 * published value.
 */
package models.serializable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public abstract class LazySerializableModel {
    @NotNull
    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    // The serializer is created once, on first use.
    public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory.INSTANCE);

    public LazySerializableModel() {
    }

    /**
     * The int argument is ignored.
     */
    public LazySerializableModel(int i) {
    }
}
