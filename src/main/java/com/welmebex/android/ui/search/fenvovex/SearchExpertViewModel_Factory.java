/*
 * Supplies SearchExpertViewModel instances to Dagger from three providers: the API client, the
 * experts source and the settings repository. create wraps them in a factory, and get resolves
 * each one and builds a new view model through newInstance.
 */
package com.welmebex.android.ui.search.fenvovex;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.ObviTiaProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchExpertViewModel_Factory implements Factory<SearchExpertViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<ObviTiaProvider> expertsProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public SearchExpertViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<ObviTiaProvider> expertsProvider, Provider<SettingsRepository> settingsProvider) {
    this.apiProvider = apiProvider;
    this.expertsProvider = expertsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchExpertViewModel get() {
    // The values are requested in constructor order: api, then experts, then settings. Whether
    // repeated calls share those dependencies depends on how each provider is bound, but the view
    // model itself is always new.
    return newInstance(apiProvider.get(), expertsProvider.get(), settingsProvider.get());
  }

  public static SearchExpertViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<ObviTiaProvider> expertsProvider, Provider<SettingsRepository> settingsProvider) {
    return new SearchExpertViewModel_Factory(apiProvider, expertsProvider, settingsProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, with no providers involved;
   * get goes through the same path.
   */
  public static SearchExpertViewModel newInstance(WelmeBexApi api,
      ObviTiaProvider expertsProvider, SettingsRepository settings) {
    return new SearchExpertViewModel(api, expertsProvider, settings);
  }
}
