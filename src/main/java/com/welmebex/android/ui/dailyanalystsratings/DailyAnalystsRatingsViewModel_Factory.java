/*
 * Builds DailyAnalystsRatingsViewModel instances for Dagger from providers of the filter cache and
 * the API client.
 */
package com.welmebex.android.ui.dailyanalystsratings;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.DailyAnalystsFilterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyAnalystsRatingsViewModel_Factory implements Factory<DailyAnalystsRatingsViewModel> {
  private final Provider<DailyAnalystsFilterCache> filtersCacheProvider;

  private final Provider<WelmeBexApi> apiProvider;

  public DailyAnalystsRatingsViewModel_Factory(
      Provider<DailyAnalystsFilterCache> filtersCacheProvider, Provider<WelmeBexApi> apiProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DailyAnalystsRatingsViewModel get() {
    // Each get() resolves both providers anew and constructs a fresh view model, passing the cache
    // first and the API second to match the constructor.
    return newInstance(filtersCacheProvider.get(), apiProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static DailyAnalystsRatingsViewModel_Factory create(
      Provider<DailyAnalystsFilterCache> filtersCacheProvider, Provider<WelmeBexApi> apiProvider) {
    return new DailyAnalystsRatingsViewModel_Factory(filtersCacheProvider, apiProvider);
  }

  /**
   * Skips the providers so callers holding resolved dependencies can construct the view model
   * directly.
   */
  public static DailyAnalystsRatingsViewModel newInstance(DailyAnalystsFilterCache filtersCache,
      WelmeBexApi api) {
    return new DailyAnalystsRatingsViewModel(filtersCache, api);
  }
}
