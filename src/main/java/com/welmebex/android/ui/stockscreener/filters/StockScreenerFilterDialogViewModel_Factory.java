/*
 * Creates StockScreenerFilterDialogViewModel objects for dependency injection. It keeps one
 * provider for each constructor argument. Each get call reads both providers and passes the values
 * to newInstance, which runs the constructor.
 */
package com.welmebex.android.ui.stockscreener.filters;

import resources.AppSettings;
import app.filters.ScreenerFilters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockScreenerFilterDialogViewModel_Factory implements Factory<StockScreenerFilterDialogViewModel> {
  private final Provider<ScreenerFilters> filtersCacheProvider;

  private final Provider<AppSettings> settingsProvider;

  public StockScreenerFilterDialogViewModel_Factory(
      Provider<ScreenerFilters> filtersCacheProvider,
      Provider<AppSettings> settingsProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StockScreenerFilterDialogViewModel get() {
    // The providers are read again on every call, so the scopes bound for ScreenerFilters and
    // AppSettings decide whether view models share those objects.
    return newInstance(filtersCacheProvider.get(), settingsProvider.get());
  }

  public static StockScreenerFilterDialogViewModel_Factory create(
      Provider<ScreenerFilters> filtersCacheProvider,
      Provider<AppSettings> settingsProvider) {
    return new StockScreenerFilterDialogViewModel_Factory(filtersCacheProvider, settingsProvider);
  }

  /**
   * Static, so a caller that already has the two values can build the view model without any
   * providers.
   */
  public static StockScreenerFilterDialogViewModel newInstance(
      ScreenerFilters filtersCache, AppSettings settings) {
    return new StockScreenerFilterDialogViewModel(filtersCache, settings);
  }
}
