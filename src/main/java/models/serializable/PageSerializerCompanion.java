package models.serializable;

import org.jetbrains.annotations.NotNull;

import tn.b_2;

/**
 * Always returns the shared GlobalPortfolioDataSerializer.INSTANCE; nothing is built per call.
 */
public final class PageSerializerCompanion {
    @NotNull
    public final b_2 serializer() {
        return GlobalPortfolioDataSerializer.INSTANCE;
    }
}
