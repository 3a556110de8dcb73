package app.binding2;

import org.jetbrains.annotations.NotNull;

public abstract class ExtraCompanionHolder {

    /**
     * One shared NavDirectionsFactory, created when the class is initialized.
     */
    @NotNull
    public static final NavDirectionsFactory Companion = new NavDirectionsFactory();
}
