/*
 * Exposes one shared, non-null companion instance through the static Companion field; the class
 * holds nothing else.
 */
package app.myperformance.publicportfolio;

import org.jetbrains.annotations.NotNull;

public abstract class PublicPortfolioConstants {

    @NotNull
    public static final PublicPortfolioConstantsCompanion Companion =
        new PublicPortfolioConstantsCompanion();

}
