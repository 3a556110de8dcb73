/*
 * Wraps the KeyModule key string in a Factory that can be injected, and shares one instance with
 * no state.
 */
package com.welmebex.android.ui.stockscreener.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockScreenerFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockScreenerFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks that the module did not return null and throws if it did.
    return Preconditions.checkNotNullFromProvides(StockScreenerFiltersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily the first time create is called, and class initialization keeps
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final StockScreenerFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockScreenerFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
