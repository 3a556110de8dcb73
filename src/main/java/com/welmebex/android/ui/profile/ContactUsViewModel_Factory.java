/*
 * Builds ContactUsViewModel objects for Dagger from two providers, an API client and a settings
 * repository. The constructor only stores the providers. Each get() call resolves both and passes
 * the values to newInstance, so whether the view models share those dependencies depends on how
 * the graph scopes them.
 */
package com.welmebex.android.ui.profile;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public ContactUsViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Argument order must match the ContactUsViewModel constructor: the API comes first, then the
    // settings.
    return newInstance(apiProvider.get(), settingsProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new ContactUsViewModel_Factory(apiProvider, settingsProvider);
  }

  // Static and provider-free, so code outside the graph can build the view model from dependencies
  // it already holds.
  public static ContactUsViewModel newInstance(WelmeBexApi api, SettingsRepository settings) {
    return new ContactUsViewModel(api, settings);
  }
}
