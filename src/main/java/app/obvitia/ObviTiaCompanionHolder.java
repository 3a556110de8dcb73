/*
 * Exposes one shared ObviTiaCompanion instance, created when the class loads.
 */
package app.obvitia;

import org.jetbrains.annotations.NotNull;

public abstract class ObviTiaCompanionHolder {
    @NotNull
    public static final ObviTiaCompanion Companion = new ObviTiaCompanion();
}
