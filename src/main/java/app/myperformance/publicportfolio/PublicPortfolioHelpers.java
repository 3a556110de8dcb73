/*
 * Exposes one shared, non-null companion instance through the static Companion field; the class
 * holds nothing else.
 */
package app.myperformance.publicportfolio;

import org.jetbrains.annotations.NotNull;

public abstract class PublicPortfolioHelpers {

    @NotNull
    public static final PublicPortfolioHelpersCompanion Companion =
        new PublicPortfolioHelpersCompanion();

}
