/*
 * Builds InsidersStocksViewModel instances from two providers, a filter cache and a WelmeBexApi.
 * Each get() call fetches one of each, cache first, and passes them to newInstance. The
 * constructor and create only store the providers, so no dependency is resolved until get() runs.
 */
package com.welmebex.android.ui.insiderstocks;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.InsidersStockFiltersCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsidersStocksViewModel_Factory implements Factory<InsidersStocksViewModel> {
  private final Provider<InsidersStockFiltersCache> filtersCacheProvider;

  private final Provider<WelmeBexApi> apiProvider;

  public InsidersStocksViewModel_Factory(Provider<InsidersStockFiltersCache> filtersCacheProvider,
      Provider<WelmeBexApi> apiProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public InsidersStocksViewModel get() {
    return newInstance(filtersCacheProvider.get(), apiProvider.get());
  }

  public static InsidersStocksViewModel_Factory create(
      Provider<InsidersStockFiltersCache> filtersCacheProvider, Provider<WelmeBexApi> apiProvider) {
    return new InsidersStocksViewModel_Factory(filtersCacheProvider, apiProvider);
  }

  public static InsidersStocksViewModel newInstance(InsidersStockFiltersCache filtersCache,
      WelmeBexApi api) {
    // Argument order follows the view model constructor: filter cache first, then the API client.
    return new InsidersStocksViewModel(filtersCache, api);
  }
}
