/*
 * Exposes one shared ButtonsKt instance, created when this class loads.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public abstract class SettingsCompanionHolder {

    @NotNull
    public static final ButtonsKt Companion = new ButtonsKt();
}
