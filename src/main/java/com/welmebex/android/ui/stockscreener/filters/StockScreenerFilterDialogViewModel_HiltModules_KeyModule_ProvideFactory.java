/*
 * Exposes the key string from KeyModule as an injectable Factory, backed by one shared instance
 * that holds no state.
 */
package com.welmebex.android.ui.stockscreener.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockScreenerFilterDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockScreenerFilterDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never reaches the injected set.
    return Preconditions.checkNotNullFromProvides(StockScreenerFilterDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built the first time create runs, and JVM class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final StockScreenerFilterDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockScreenerFilterDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
