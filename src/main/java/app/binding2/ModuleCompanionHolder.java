/*
 * Exposes one ModuleCompanion instance, created when this class is first initialized.
 */
package app.binding2;

import org.jetbrains.annotations.NotNull;

public abstract class ModuleCompanionHolder {
    @NotNull
    public static final ModuleCompanion Companion = new ModuleCompanion();
}
