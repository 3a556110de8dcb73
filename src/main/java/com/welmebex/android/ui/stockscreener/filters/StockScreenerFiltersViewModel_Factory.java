/*
 * Creates StockScreenerFiltersViewModel objects for dependency injection. A ScreenerFilters
 * provider and an AppSettings provider are stored at construction. Each get call reads both, in
 * that order, and passes them to the constructor through newInstance.
 */
package com.welmebex.android.ui.stockscreener.filters;

import resources.AppSettings;
import app.filters.ScreenerFilters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockScreenerFiltersViewModel_Factory implements Factory<StockScreenerFiltersViewModel> {
  private final Provider<ScreenerFilters> filtersCacheProvider;

  private final Provider<AppSettings> settingsProvider;

  public StockScreenerFiltersViewModel_Factory(
      Provider<ScreenerFilters> filtersCacheProvider,
      Provider<AppSettings> settingsProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StockScreenerFiltersViewModel get() {
    // A new view model is made on every call, but the ScreenerFilters and AppSettings it gets
    // depend on how those bindings are scoped.
    return newInstance(filtersCacheProvider.get(), settingsProvider.get());
  }

  public static StockScreenerFiltersViewModel_Factory create(
      Provider<ScreenerFilters> filtersCacheProvider,
      Provider<AppSettings> settingsProvider) {
    return new StockScreenerFiltersViewModel_Factory(filtersCacheProvider, settingsProvider);
  }

  /**
   * Static, so a caller with ready values can build the view model without going through
   * providers.
   */
  public static StockScreenerFiltersViewModel newInstance(ScreenerFilters filtersCache,
      AppSettings settings) {
    return new StockScreenerFiltersViewModel(filtersCache, settings);
  }
}
