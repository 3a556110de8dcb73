/*
 * Hands Dagger ObviTiaViewModel's key string. get() calls the static provide(), which returns
 * KeyModule.provide() passed through checkNotNullFromProvides, and create() returns one lazily
 * built shared instance.
 */
package com.welmebex.android.ui.obvitia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObviTiaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ObviTiaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ObviTiaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ObviTiaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObviTiaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
