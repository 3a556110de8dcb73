/*
 * Supplies the PromoteGoProViewModel key string from KeyModule as a Dagger Factory. create always
 * hands back one shared instance kept in a holder class initialised on first access. provide
 * checks the module's result is non-null before returning it.
 */
package com.welmebex.android.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoteGoProViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoteGoProViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoteGoProViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoteGoProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoteGoProViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
