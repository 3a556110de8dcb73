/*
 * Creates EditProfileViewModel objects from three providers: app settings, an API client and the
 * Application object, which is passed on as the context. The constructor stores the providers.
 * Each get() resolves all three again and hands them to newInstance in constructor order.
 */
package com.welmebex.android.ui.profile;

import android.app.Application;

import app.api.WelmeBexApi;
import resources.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<WelmeBexApi> welmebexApiProvider;

  // Typed as Application rather than a plain Context, so the view model receives the context that
  // lives as long as the process.
  private final Provider<Application> contextProvider;

  public EditProfileViewModel_Factory(Provider<AppSettings> settingsProvider,
      Provider<WelmeBexApi> welmebexApiProvider, Provider<Application> contextProvider) {
    this.settingsProvider = settingsProvider;
    this.welmebexApiProvider = welmebexApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Providers are resolved left to right: settings, then the API, then the context. The three
    // types differ, so a swapped argument fails to compile.
    return newInstance(settingsProvider.get(), welmebexApiProvider.get(), contextProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<AppSettings> settingsProvider,
      Provider<WelmeBexApi> welmebexApiProvider, Provider<Application> contextProvider) {
    return new EditProfileViewModel_Factory(settingsProvider, welmebexApiProvider, contextProvider);
  }

  // Lets callers that already hold the three dependencies build the view model without going
  // through any provider.
  public static EditProfileViewModel newInstance(AppSettings settings,
      WelmeBexApi welmebexApi, Application context) {
    return new EditProfileViewModel(settings, welmebexApi, context);
  }
}
