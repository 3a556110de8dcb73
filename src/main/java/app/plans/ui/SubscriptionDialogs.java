/*
 * Exposes one shared FennoFenComposables instance as a static Companion field.
 */
package app.plans.ui;

import org.jetbrains.annotations.NotNull;

public abstract class SubscriptionDialogs {
    @NotNull
    public static final FennoFenComposables Companion = new FennoFenComposables();
}
