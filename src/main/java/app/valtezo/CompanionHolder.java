/*
 * Holds one shared Companion instance, created when the class loads.
 */
package app.valtezo;

import org.jetbrains.annotations.NotNull;

public abstract class CompanionHolder {

    @NotNull
    public static final Companion Companion = new Companion();
}
