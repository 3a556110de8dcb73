/*
 * Exposes one shared AuthFragmentCompanion instance as a static constant.
 */
package app.fragments;

import org.jetbrains.annotations.NotNull;

public abstract class AuthCompanionHolder {

    @NotNull
    public static final AuthFragmentCompanion Companion = new AuthFragmentCompanion();
}
