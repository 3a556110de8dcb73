/*
 * Exposes one shared StockTabsNavigator through the static Companion field.
 */
package app.ratings.ui;

import org.jetbrains.annotations.NotNull;

public abstract class AnalystRatingsHolder {

    @NotNull
    public static final StockTabsNavigator Companion = new StockTabsNavigator();
}
