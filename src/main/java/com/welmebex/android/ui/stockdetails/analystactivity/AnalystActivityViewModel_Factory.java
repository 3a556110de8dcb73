/*
 * Builds AnalystActivityViewModel from an API client, a StocksDataStore, a SettingsRepository and
 * an AnalystActivityFiltersCache, each held as a Provider until get() runs. get() takes one value
 * from each provider and hands them to newInstance, which calls the constructor in that same
 * order. create() only wraps the providers in a new factory.
 */
package com.welmebex.android.ui.stockdetails.analystactivity;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.StocksDataStore;
import com.welmebex.android.repositories.AnalystActivityFiltersCache;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalystActivityViewModel_Factory implements Factory<AnalystActivityViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<StocksDataStore> stockDataStoreProvider;

  private final Provider<SettingsRepository> settingsProvider;

  // FilterDialog's injector also receives its cache from a Provider of
  // AnalystActivityFiltersCache, so whether the dialog and this view model share one cache depends
  // on how that binding is scoped.
  private final Provider<AnalystActivityFiltersCache> filtersCacheProvider;

  public AnalystActivityViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<StocksDataStore> stockDataStoreProvider, Provider<SettingsRepository> settingsProvider,
      Provider<AnalystActivityFiltersCache> filtersCacheProvider) {
    this.apiProvider = apiProvider;
    this.stockDataStoreProvider = stockDataStoreProvider;
    this.settingsProvider = settingsProvider;
    this.filtersCacheProvider = filtersCacheProvider;
  }

  @Override
  public AnalystActivityViewModel get() {
    // Each call fetches from all four providers and returns a new view model, so nothing is cached
    // here.
    return newInstance(apiProvider.get(), stockDataStoreProvider.get(), settingsProvider.get(), filtersCacheProvider.get());
  }

  public static AnalystActivityViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<StocksDataStore> stockDataStoreProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<AnalystActivityFiltersCache> filtersCacheProvider) {
    return new AnalystActivityViewModel_Factory(apiProvider, stockDataStoreProvider, settingsProvider, filtersCacheProvider);
  }

  public static AnalystActivityViewModel newInstance(WelmeBexApi api,
      StocksDataStore stockDataStore, SettingsRepository settings,
      AnalystActivityFiltersCache filtersCache) {
    return new AnalystActivityViewModel(api, stockDataStore, settings, filtersCache);
  }
}
