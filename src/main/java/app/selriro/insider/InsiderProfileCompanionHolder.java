/*
 * Holds one PlansFragmentCompanion instance, created when this class loads.
 */
package app.selriro.insider;

import org.jetbrains.annotations.NotNull;

public abstract class InsiderProfileCompanionHolder {
   @NotNull
   public static final PlansFragmentCompanion Companion = new PlansFragmentCompanion();
}
