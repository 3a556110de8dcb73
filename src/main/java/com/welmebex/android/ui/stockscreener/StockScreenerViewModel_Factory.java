package com.welmebex.android.ui.stockscreener;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.SettingsRepository;
import com.welmebex.android.repositories.StockScreenerFiltersCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other two view models, this one takes no Application; arguments follow constructor
 * order: filters cache, API, settings.
 */
public final class StockScreenerViewModel_Factory implements Factory<StockScreenerViewModel> {
  private final Provider<StockScreenerFiltersCache> filtersCacheProvider;

  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public StockScreenerViewModel_Factory(Provider<StockScreenerFiltersCache> filtersCacheProvider,
      Provider<WelmeBexApi> apiProvider, Provider<SettingsRepository> settingsProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StockScreenerViewModel get() {
    // Each get() resolves all three providers and returns a new StockScreenerViewModel.
    return newInstance(filtersCacheProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  public static StockScreenerViewModel_Factory create(
      Provider<StockScreenerFiltersCache> filtersCacheProvider, Provider<WelmeBexApi> apiProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new StockScreenerViewModel_Factory(filtersCacheProvider, apiProvider, settingsProvider);
  }

  /**
   * Builds the view model straight from instances already in hand, without providers.
   */
  public static StockScreenerViewModel newInstance(StockScreenerFiltersCache filtersCache,
      WelmeBexApi api, SettingsRepository settings) {
    return new StockScreenerViewModel(filtersCache, api, settings);
  }
}
