/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the ratings view model's key can
 * join the multibound key set.
 */
package com.welmebex.android.ui.dailyanalystsratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyAnalystsRatingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyAnalystsRatingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class loads on first call, giving lazy creation made
    // thread-safe by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, because this @Provides method is not declared nullable.
    return Preconditions.checkNotNullFromProvides(DailyAnalystsRatingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyAnalystsRatingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyAnalystsRatingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
