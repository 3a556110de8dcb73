/*
 * Holds one shared FennoFenComposables instance, created when the class initializes.
 */
package app.ralsaren;

import org.jetbrains.annotations.NotNull;

public abstract class CompanionHolder {
    @NotNull
    public static final FennoFenComposables Companion = new FennoFenComposables();
}
