/*
 * Hands Dagger the ObneRoViewModel key string through one lazily created factory that holds no
 * state.
 */
package com.welmebex.android.ui.portfolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObneRoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ObneRoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this throws NullPointerException instead of putting null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(ObneRoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ObneRoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObneRoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
