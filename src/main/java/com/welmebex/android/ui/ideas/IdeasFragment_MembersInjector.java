/*
 * Fills the settingsRepository and analytics fields of an IdeasFragment from two Dagger providers.
 * The constructor and create only store the providers. injectMembers pulls one instance from each,
 * settings first and analytics second, and hands each to a static setter that writes the field
 * directly.
 */
package com.welmebex.android.ui.ideas;

import com.welmebex.android.providers.AnalyticProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdeasFragment_MembersInjector implements MembersInjector<IdeasFragment> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  public IdeasFragment_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<IdeasFragment> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    return new IdeasFragment_MembersInjector(settingsRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(IdeasFragment instance) {
    // get() is called again on every injection, so whether repeated calls share objects depends on
    // how each provider is scoped.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSettingsRepository(IdeasFragment instance,
      SettingsRepository settingsRepository) {
    // Assigns the field directly from this package, so the fragment's field cannot be private.
    instance.settingsRepository = settingsRepository;
  }

  public static void injectAnalytics(IdeasFragment instance, AnalyticProvider analytics) {
    instance.analytics = analytics;
  }
}
