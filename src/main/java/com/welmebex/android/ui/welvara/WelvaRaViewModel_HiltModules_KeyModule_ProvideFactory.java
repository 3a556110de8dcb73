/*
 * Wraps the string from WelvaRaViewModel_HiltModules.KeyModule in a Dagger Factory; create()
 * returns one shared instance and get() delegates to provide().
 */
package com.welmebex.android.ui.welvara;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelvaRaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelvaRaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides raises NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(WelvaRaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This is created once, on first use of InstanceHolder.
     */
    private static final WelvaRaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelvaRaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
