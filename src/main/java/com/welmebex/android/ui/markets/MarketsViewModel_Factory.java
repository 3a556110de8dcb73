/*
 * Builds a MarketsViewModel for Dagger: get() pulls one WelmeBexApi and one SettingsRepository
 * from the two stored providers and passes them to newInstance, which calls the constructor.
 * create() only wraps the providers, and no dependency is fetched until get() runs.
 */
package com.welmebex.android.ui.markets;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsViewModel_Factory implements Factory<MarketsViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public MarketsViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MarketsViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever instances the
    // providers hand out at that moment.
    return newInstance(apiProvider.get(), settingsProvider.get());
  }

  public static MarketsViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new MarketsViewModel_Factory(apiProvider, settingsProvider);
  }

  public static MarketsViewModel newInstance(WelmeBexApi api, SettingsRepository settings) {
    return new MarketsViewModel(api, settings);
  }
}
