/*
 * Supplies the InsidersStocksViewModel key string from KeyModule as a Dagger Factory. create
 * always returns one shared instance kept in a holder class that the JVM initialises on first use.
 * provide rejects a null module result before returning it.
 */
package com.welmebex.android.ui.insiderstocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsidersStocksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsidersStocksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsidersStocksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsidersStocksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsidersStocksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
