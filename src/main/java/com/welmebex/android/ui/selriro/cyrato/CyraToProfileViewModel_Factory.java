/*
 * Builds CyraToProfileViewModel instances by combining three injected services with a CyraToModel
 * chosen at call time. The static create stores the three Providers. get pulls one value from each
 * and passes them, with the model, to newInstance, which calls the view-model constructor.
 * newInstance can also be called directly with ready-made values.
 */
package com.welmebex.android.ui.selriro.cyrato;

import com.welmebex.android.models.CyraToModel;
import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.ObviTiaProvider;
import com.welmebex.android.repositories.SettingsRepository;

import javax.inject.Provider;

public final class CyraToProfileViewModel_Factory {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<ObviTiaProvider> expertsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CyraToProfileViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<ObviTiaProvider> expertsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.expertsProvider = expertsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public CyraToProfileViewModel get(CyraToModel initialModel) {
    // Each call asks every provider again, so the view model receives whatever each provider
    // yields at that moment, while the model is passed through unchanged.
    return newInstance(apiProvider.get(), expertsProvider.get(), settingsRepositoryProvider.get(), initialModel);
  }

  public static CyraToProfileViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<ObviTiaProvider> expertsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CyraToProfileViewModel_Factory(apiProvider, expertsProvider, settingsRepositoryProvider);
  }

  public static CyraToProfileViewModel newInstance(WelmeBexApi api,
      ObviTiaProvider expertsProvider, SettingsRepository settingsRepository,
      CyraToModel initialModel) {
    return new CyraToProfileViewModel(api, expertsProvider, settingsRepository, initialModel);
  }
}
