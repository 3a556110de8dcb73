/*
 * Holds one shared ScreenerConstantsCompanion instance, created when the class loads.
 */
package app.ui.screener;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenerConstants {

    @NotNull
    public static final ScreenerConstantsCompanion Companion = new ScreenerConstantsCompanion();
}
