/*
 * Exposes KeyModule.provide as a Factory of String. create returns one shared instance, and
 * provide rejects a null result from the module before returning it.
 */
package com.welmebex.android.ui.stockdetails.smartscore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the shared factory is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module always returns a constant, so this check only guards against a changed module.
    return Preconditions.checkNotNullFromProvides(SmartScoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmartScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
