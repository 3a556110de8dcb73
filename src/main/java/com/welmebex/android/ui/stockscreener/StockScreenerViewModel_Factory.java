/*
 * Builds a StockScreenerViewModel from a ScreenerFilters, a WelmeBexApi and an AppSettings. get
 * resolves each provider and passes the results to newInstance, which calls the constructor in
 * that order. Unlike the other view model factories, no Application is involved.
 */
package com.welmebex.android.ui.stockscreener;

import app.api.WelmeBexApi;
import resources.AppSettings;
import app.filters.ScreenerFilters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockScreenerViewModel_Factory implements Factory<StockScreenerViewModel> {
  private final Provider<ScreenerFilters> filtersCacheProvider;

  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<AppSettings> settingsProvider;

  /**
   * Keeps the providers only; none is asked for a value until get runs.
   */
  public StockScreenerViewModel_Factory(Provider<ScreenerFilters> filtersCacheProvider,
      Provider<WelmeBexApi> apiProvider, Provider<AppSettings> settingsProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StockScreenerViewModel get() {
    // Resolves all three providers on every call, so each call yields a new view model.
    return newInstance(filtersCacheProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  public static StockScreenerViewModel_Factory create(
      Provider<ScreenerFilters> filtersCacheProvider, Provider<WelmeBexApi> apiProvider,
      Provider<AppSettings> settingsProvider) {
    return new StockScreenerViewModel_Factory(filtersCacheProvider, apiProvider, settingsProvider);
  }

  public static StockScreenerViewModel newInstance(ScreenerFilters filtersCache,
      WelmeBexApi api, AppSettings settings) {
    return new StockScreenerViewModel(filtersCache, api, settings);
  }
}
