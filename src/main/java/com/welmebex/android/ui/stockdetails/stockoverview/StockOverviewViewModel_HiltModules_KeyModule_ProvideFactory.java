/*
 * Wraps KeyModule.provide as a Factory of String. create hands out a single shared instance, and
 * provide rejects a null result from the module.
 */
package com.welmebex.android.ui.stockdetails.stockoverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the instance is created lazily and exactly
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a constant string, so this null check does not fail as written.
    return Preconditions.checkNotNullFromProvides(StockOverviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StockOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
