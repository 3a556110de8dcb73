/*
 * Supplies NewsViewModel instances to Dagger. Each one is built from an API client and a settings
 * repository, both fetched from their providers at the moment get is called.
 */
package com.welmebex.android.ui.news;

import app.api.WelmeBexApi;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public NewsViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NewsViewModel get() {
    // Both providers are queried on every get in argument order, the API first and the settings
    // second, and no view model is cached.
    return newInstance(apiProvider.get(), settingsProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new NewsViewModel_Factory(apiProvider, settingsProvider);
  }

  /**
   * Builds the view model directly for a caller that already holds both dependencies.
   */
  public static NewsViewModel newInstance(WelmeBexApi api, SettingsRepository settings) {
    return new NewsViewModel(api, settings);
  }
}
