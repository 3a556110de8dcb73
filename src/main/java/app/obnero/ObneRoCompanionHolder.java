/*
 * Exposes one shared PortfolioFragmentCompanion instance as the static Companion field.
 */
package app.obnero;

import org.jetbrains.annotations.NotNull;

public abstract class ObneRoCompanionHolder {
  @NotNull
  public static final PortfolioFragmentCompanion Companion = new PortfolioFragmentCompanion();

}
