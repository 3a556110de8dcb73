package com.welmebex.android.ui.stockscreener.filters;

import com.welmebex.android.repositories.SettingsRepository;
import com.welmebex.android.repositories.StockScreenerFiltersCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new view model. Whether the cache and settings instances are shared
 * between calls depends on how their providers are scoped.
 */
public final class StockScreenerFilterDialogViewModel_Factory implements Factory<StockScreenerFilterDialogViewModel> {
  private final Provider<StockScreenerFiltersCache> filtersCacheProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public StockScreenerFilterDialogViewModel_Factory(
      Provider<StockScreenerFiltersCache> filtersCacheProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StockScreenerFilterDialogViewModel get() {
    return newInstance(filtersCacheProvider.get(), settingsProvider.get());
  }

  public static StockScreenerFilterDialogViewModel_Factory create(
      Provider<StockScreenerFiltersCache> filtersCacheProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new StockScreenerFilterDialogViewModel_Factory(filtersCacheProvider, settingsProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can build the view model without going
   * through providers.
   */
  public static StockScreenerFilterDialogViewModel newInstance(
      StockScreenerFiltersCache filtersCache, SettingsRepository settings) {
    return new StockScreenerFilterDialogViewModel(filtersCache, settings);
  }
}
