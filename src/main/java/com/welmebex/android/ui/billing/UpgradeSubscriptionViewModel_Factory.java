/*
 * Builds UpgradeSubscriptionViewModel instances for Dagger, holding providers for its three
 * constructor arguments: settings, the API client and analytics.
 */
package com.welmebex.android.ui.billing;

import app.api.WelmeBexApi;
import com.welmebex.android.providers.AnalyticProvider;
import resources.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeSubscriptionViewModel_Factory implements Factory<UpgradeSubscriptionViewModel> {
  private final Provider<AppSettings> userSettingsProvider;

  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  public UpgradeSubscriptionViewModel_Factory(Provider<AppSettings> userSettingsProvider,
      Provider<WelmeBexApi> apiProvider, Provider<AnalyticProvider> analyticsProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UpgradeSubscriptionViewModel get() {
    // Each get() pulls a value from all three providers and constructs a new view model, passing
    // them in constructor order settings, api, analytics.
    return newInstance(userSettingsProvider.get(), apiProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static UpgradeSubscriptionViewModel_Factory create(
      Provider<AppSettings> userSettingsProvider, Provider<WelmeBexApi> apiProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    return new UpgradeSubscriptionViewModel_Factory(userSettingsProvider, apiProvider, analyticsProvider);
  }

  /**
   * Bypasses the providers, letting callers pass already-resolved dependencies straight to the
   * constructor.
   */
  public static UpgradeSubscriptionViewModel newInstance(AppSettings userSettings,
      WelmeBexApi api, AnalyticProvider analytics) {
    return new UpgradeSubscriptionViewModel(userSettings, api, analytics);
  }
}
