/*
 * Supplies MarketsViewModel's key string to Dagger as a Factory. Both get() and the static
 * provide() return KeyModule.provide() after a null check, and create() hands back one shared
 * instance.
 */
package com.welmebex.android.ui.markets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarketsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class puts off building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final MarketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
