/*
 * Presents KeyModule.provide as a Factory of String. create returns one shared instance, and
 * provide rejects a null result from the module.
 */
package com.welmebex.android.ui.stockscreener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockScreenerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockScreenerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StockScreenerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StockScreenerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockScreenerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
