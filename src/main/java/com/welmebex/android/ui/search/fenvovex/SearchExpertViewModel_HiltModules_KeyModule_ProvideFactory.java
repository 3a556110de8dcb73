/*
 * Exposes the SearchExpertViewModel key string as a Dagger factory. create returns one shared
 * instance, held in a holder class that loads only on first use. provide delegates to
 * KeyModule.provide and fails through checkNotNullFromProvides if that returns null.
 */
package com.welmebex.android.ui.search.fenvovex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchExpertViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
