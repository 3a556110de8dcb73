/*
 * Creates FennoFenProfileViewModel instances from three injected services plus a FennoFenModel
 * supplied per call. create only stores the three Providers. get resolves one value from each and
 * forwards them with the model to newInstance, whose sole job is calling the view-model
 * constructor, so that step can also be reached without any Providers.
 */
package com.welmebex.android.ui.selriro.fennofen;

import com.welmebex.android.models.FennoFenModel;
import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.ObviTiaProvider;
import com.welmebex.android.repositories.SettingsRepository;

import javax.inject.Provider;

public final class FennoFenProfileViewModel_Factory {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<ObviTiaProvider> expertsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public FennoFenProfileViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<ObviTiaProvider> expertsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.expertsProvider = expertsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public FennoFenProfileViewModel get(FennoFenModel initialModel) {
    // Providers are read on every get, so two view models built in turn may or may not share
    // service instances, depending on each provider, while each receives its own model.
    return newInstance(apiProvider.get(), expertsProvider.get(), settingsRepositoryProvider.get(), initialModel);
  }

  public static FennoFenProfileViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<ObviTiaProvider> expertsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new FennoFenProfileViewModel_Factory(apiProvider, expertsProvider, settingsRepositoryProvider);
  }

  public static FennoFenProfileViewModel newInstance(WelmeBexApi api,
      ObviTiaProvider expertsProvider, SettingsRepository settingsRepository,
      FennoFenModel initialModel) {
    return new FennoFenProfileViewModel(api, expertsProvider, settingsRepository, initialModel);
  }
}
