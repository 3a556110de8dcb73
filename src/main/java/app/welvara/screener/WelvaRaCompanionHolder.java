/*
 * Exposes one shared WelvaRaCompanion instance, created when the class loads.
 */
package app.welvara.screener;

import org.jetbrains.annotations.NotNull;

public abstract class WelvaRaCompanionHolder {
    @NotNull
    public static final WelvaRaCompanion Companion = new WelvaRaCompanion();
}
