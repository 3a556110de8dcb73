/*
 * Exposes the NavDirectionsFactory singleton under the name Companion.
 */
package app.mainnav;

import org.jetbrains.annotations.NotNull;

public abstract class SharedHolder {

    @NotNull
    public static final NavDirectionsFactory Companion = NavDirectionsFactory.INSTANCE;
}
