/*
 * Exposes one shared EtfScreenerCompanion instance, created when the class loads.
 */
package app.screener.etf;

import org.jetbrains.annotations.NotNull;

public abstract class EtfScreenerCompanionHolder {
    @NotNull
    public static final EtfScreenerCompanion Companion = new EtfScreenerCompanion();
}
