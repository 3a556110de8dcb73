/*
 * Creates TopAnalystsViewModel objects for dependency injection. It keeps a provider for the
 * WelmeBexApi, one for the TopAnalystsFilterCache and one for the ObviTiaProvider. Each get call
 * reads all three in that order and hands them to the constructor through newInstance.
 */
package com.welmebex.android.ui.topanalysts;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.ObviTiaProvider;
import com.welmebex.android.repositories.TopAnalystsFilterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopAnalystsViewModel_Factory implements Factory<TopAnalystsViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<TopAnalystsFilterCache> filtersCacheProvider;

  /**
   * The field is named expertsProvider and has the same name as the ObviTiaProvider passed to the
   * view model.
   */
  private final Provider<ObviTiaProvider> expertsProvider;

  public TopAnalystsViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<TopAnalystsFilterCache> filtersCacheProvider,
      Provider<ObviTiaProvider> expertsProvider) {
    this.apiProvider = apiProvider;
    this.filtersCacheProvider = filtersCacheProvider;
    this.expertsProvider = expertsProvider;
  }

  @Override
  public TopAnalystsViewModel get() {
    // The argument order must match the TopAnalystsViewModel constructor: api, then filter cache,
    // then ObviTiaProvider.
    return newInstance(apiProvider.get(), filtersCacheProvider.get(), expertsProvider.get());
  }

  public static TopAnalystsViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<TopAnalystsFilterCache> filtersCacheProvider,
      Provider<ObviTiaProvider> expertsProvider) {
    return new TopAnalystsViewModel_Factory(apiProvider, filtersCacheProvider, expertsProvider);
  }

  /**
   * Static, so a view model can be built from three ready values without any Provider wrappers.
   */
  public static TopAnalystsViewModel newInstance(WelmeBexApi api,
      TopAnalystsFilterCache filtersCache, ObviTiaProvider expertsProvider) {
    return new TopAnalystsViewModel(api, filtersCache, expertsProvider);
  }
}
