/*
 * Produces InsiderProfileViewModel objects from three injected services and an InsiderModel given
 * at call time. The static create keeps the three Providers. get resolves one value from each and
 * passes them, plus the model, to newInstance, which invokes the view-model constructor and can
 * also be used directly with already resolved values.
 */
package com.welmebex.android.ui.selriro.insider;

import com.welmebex.android.models.InsiderModel;
import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.ObviTiaProvider;
import com.welmebex.android.repositories.SettingsRepository;

import javax.inject.Provider;

public final class InsiderProfileViewModel_Factory {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<ObviTiaProvider> expertsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public InsiderProfileViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<ObviTiaProvider> expertsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.expertsProvider = expertsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public InsiderProfileViewModel get(InsiderModel initialModel) {
    // Every call re-reads all three providers, so each view model gets whatever they yield at that
    // moment, and the model argument is forwarded unchanged.
    return newInstance(apiProvider.get(), expertsProvider.get(), settingsRepositoryProvider.get(), initialModel);
  }

  public static InsiderProfileViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<ObviTiaProvider> expertsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new InsiderProfileViewModel_Factory(apiProvider, expertsProvider, settingsRepositoryProvider);
  }

  public static InsiderProfileViewModel newInstance(WelmeBexApi api,
      ObviTiaProvider expertsProvider, SettingsRepository settingsRepository,
      InsiderModel initialModel) {
    return new InsiderProfileViewModel(api, expertsProvider, settingsRepository, initialModel);
  }
}
