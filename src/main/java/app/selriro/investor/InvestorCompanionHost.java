package app.selriro.investor;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes one shared InvestorCompanion, created when this class initializes.
 */
public abstract class InvestorCompanionHost {
    @NotNull
    public static final InvestorCompanion Companion = new InvestorCompanion();
}
