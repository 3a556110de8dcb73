/*
 * Exposes one shared FeatureCompanion, built when this class initializes.
 */
package app.news2;

import org.jetbrains.annotations.NotNull;

public abstract class FeatureCompanionHolder {
    @NotNull
    public static final FeatureCompanion Companion = new FeatureCompanion();
}
