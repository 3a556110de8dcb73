/*
 * Exposes one ButtonsKt instance as the static Companion field, created when the class loads.
 */
package fennofen;

import org.jetbrains.annotations.NotNull;

public abstract class FennoFenProfileHolder {
    @NotNull
    public static final ButtonsKt Companion = new ButtonsKt();
}
