/*
 * serializer() returns GlobalPortfolioDataSerializer.INSTANCE, the same object on every call.
 */
package models.serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class PageSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GlobalPortfolioDataSerializer.INSTANCE;
    }
}
