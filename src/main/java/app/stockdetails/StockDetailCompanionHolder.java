package app.stockdetails;

import org.jetbrains.annotations.NotNull;

public abstract class StockDetailCompanionHolder {

    /**
     * One shared PreSavedTabArgsFactory, created when this class loads.
     */
    @NotNull
    public static final PreSavedTabArgsFactory Companion = PreSavedTabArgsFactory.INSTANCE;
}
