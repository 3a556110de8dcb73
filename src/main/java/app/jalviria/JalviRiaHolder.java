/*
 * Holds one shared NewsTabsCompanion instance, created when the class loads.
 */
package app.jalviria;

import org.jetbrains.annotations.NotNull;

public abstract class JalviRiaHolder {
    @NotNull
    public static final NewsTabsCompanion Companion = new NewsTabsCompanion();
}
