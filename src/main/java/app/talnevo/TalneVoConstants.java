/*
 * Holds one shared StockNavigationHelperCompanion instance, created when the class loads.
 */
package app.talnevo;

import org.jetbrains.annotations.NotNull;

public abstract class TalneVoConstants {

    @NotNull
    public static final StockNavigationHelperCompanion Companion = new StockNavigationHelperCompanion();
}
