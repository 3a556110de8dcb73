/*
 * Exposes the single NavDirectionsFactory.INSTANCE through a static, non-null Companion field.
 */
package app.binding2;

import org.jetbrains.annotations.NotNull;

public abstract class ExtraCompanionHolder {

    /**
     * The one NavDirectionsFactory object.
     */
    @NotNull
    public static final NavDirectionsFactory Companion = NavDirectionsFactory.INSTANCE;
}
