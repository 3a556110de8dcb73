/*
 * Exposes MyPerformanceViewModel's key string as a Dagger Factory. get() delegates to the static
 * provide(), which returns KeyModule.provide() after Dagger's null check for @Provides results.
 */
package com.welmebex.android.ui.myperformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyPerformanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazily built single instance that every create() call shares.
   */
  private static final class InstanceHolder {
    private static final MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPerformanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
