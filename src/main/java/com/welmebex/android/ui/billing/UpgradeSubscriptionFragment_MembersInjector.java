/*
 * Fills two fields of an UpgradeSubscriptionFragment, a settings object and an analytics provider,
 * by pulling one instance from each Provider whenever injectMembers runs.
 */
package com.welmebex.android.ui.billing;

import com.welmebex.android.providers.AnalyticProvider;
import resources.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeSubscriptionFragment_MembersInjector implements MembersInjector<UpgradeSubscriptionFragment> {
  /**
   * Supplies AppSettings despite its repository-style name; the field it fills,
   * userSettingsRepository, holds an AppSettings.
   */
  private final Provider<AppSettings> userSettingsRepositoryProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  public UpgradeSubscriptionFragment_MembersInjector(
      Provider<AppSettings> userSettingsRepositoryProvider,
      Provider<AnalyticProvider> analyticsProvider) {
      this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
      this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<UpgradeSubscriptionFragment> create(
      Provider<AppSettings> userSettingsRepositoryProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    return new UpgradeSubscriptionFragment_MembersInjector(userSettingsRepositoryProvider, analyticsProvider);
    }

  @Override
  public void injectMembers(UpgradeSubscriptionFragment instance) {
    // Settings are injected before analytics; each provider is queried at injection time, not when
    // the injector is built, so binding scopes decide instance sharing.
    injectUserSettingsRepository(instance, userSettingsRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static entry point that assigns the field directly, usable without an injector instance.
   */
  public static void injectUserSettingsRepository(UpgradeSubscriptionFragment instance,
      AppSettings userSettingsRepository) {
    instance.userSettingsRepository = userSettingsRepository;
  }

  public static void injectAnalytics(UpgradeSubscriptionFragment instance,
      AnalyticProvider analytics) {
    instance.analytics = analytics;
  }
}
