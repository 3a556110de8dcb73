/*
 * Static holder that exposes the PreSavedTabArgsFactory singleton under the name Companion.
 */
package app.stockdetails;

import org.jetbrains.annotations.NotNull;

public abstract class StockDetailCompanionHolder {

    /**
     * The one shared PreSavedTabArgsFactory object.
     */
    @NotNull
    public static final PreSavedTabArgsFactory Companion = PreSavedTabArgsFactory.INSTANCE;
}
