/*
 * Holds one TeldeMexViewModelFactory, created when the class first loads and shared through
 * Companion.
 */
package app.insiders;

import org.jetbrains.annotations.NotNull;

public abstract class ConstantsHolder {

    @NotNull
    public static final TeldeMexViewModelFactory Companion = new TeldeMexViewModelFactory();
}
