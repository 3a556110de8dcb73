/*
 * Exposes the TopAnalystsViewModel key as an injectable Factory that uses one shared instance with
 * no state.
 */
package com.welmebex.android.ui.topanalysts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopAnalystsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopAnalystsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when KeyModule.provide returns null, so no null key can enter the set.
    return Preconditions.checkNotNullFromProvides(TopAnalystsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final TopAnalystsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopAnalystsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
