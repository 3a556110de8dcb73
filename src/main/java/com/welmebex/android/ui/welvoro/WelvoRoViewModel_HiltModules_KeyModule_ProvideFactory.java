/*
 * Exposes the string from WelvoRoViewModel_HiltModules.KeyModule as a Dagger Factory; get()
 * forwards to provide(), and create() returns one shared instance.
 */
package com.welmebex.android.ui.welvoro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelvoRoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelvoRoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WelvoRoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, the first time create() reads it.
     */
    private static final WelvoRoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelvoRoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
