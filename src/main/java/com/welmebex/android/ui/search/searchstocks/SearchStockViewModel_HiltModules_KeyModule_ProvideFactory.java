/*
 * Exposes the SearchStockViewModel key string as a Dagger factory. create returns one shared
 * instance, held in a holder class that loads only on first use. provide delegates to
 * KeyModule.provide and fails through checkNotNullFromProvides if that returns null.
 */
package com.welmebex.android.ui.search.searchstocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchStockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchStockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchStockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchStockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchStockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
