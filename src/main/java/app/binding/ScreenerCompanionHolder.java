/*
 * Holds a single SortedObserver instance, created once when the class loads.
 */
package app.binding;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenerCompanionHolder {

    @NotNull
    public static final SortedObserver Companion = new SortedObserver();
}
