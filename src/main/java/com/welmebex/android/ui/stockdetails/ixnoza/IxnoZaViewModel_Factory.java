/*
 * Builds an IxnoZaViewModel from a caller's ticker plus three injected dependencies. get(ticker)
 * pulls a WelmeBexApi, an IxnoZaFilterCache and a SettingsRepository from their providers, then
 * passes all four values to newInstance, which calls the constructor.
 */
package com.welmebex.android.ui.stockdetails.ixnoza;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.IxnoZaFilterCache;
import com.welmebex.android.repositories.SettingsRepository;

import javax.inject.Provider;

/**
 * Does not implement Factory, because its get needs a ticker argument. Callers reach it through
 * IxnoZaViewModel_AssistedFactory_Impl.
 */
public final class IxnoZaViewModel_Factory {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<IxnoZaFilterCache> filtersProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public IxnoZaViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<IxnoZaFilterCache> filtersProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.apiProvider = apiProvider;
    this.filtersProvider = filtersProvider;
    this.settingsProvider = settingsProvider;
  }

  public IxnoZaViewModel get(String ticker) {
    // The providers are read on each call and a new view model is always built, so a second get
    // with the same ticker returns a separate instance.
    return newInstance(ticker, apiProvider.get(), filtersProvider.get(), settingsProvider.get());
  }

  public static IxnoZaViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<IxnoZaFilterCache> filtersProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new IxnoZaViewModel_Factory(apiProvider, filtersProvider, settingsProvider);
  }

  public static IxnoZaViewModel newInstance(String ticker, WelmeBexApi api,
      IxnoZaFilterCache filters, SettingsRepository settings) {
    return new IxnoZaViewModel(ticker, api, filters, settings);
  }
}
