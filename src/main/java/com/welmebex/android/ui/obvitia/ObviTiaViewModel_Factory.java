/*
 * Supplies ObviTiaViewModel instances to Dagger by holding two providers, resolving both on each
 * get() and handing the results to newInstance, which calls the two-argument constructor. create()
 * just wraps the providers, and newInstance serves callers that already hold a SettingsRepository
 * and an ObviTiaProvider.
 */
package com.welmebex.android.ui.obvitia;

import com.welmebex.android.providers.ObviTiaProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ObviTiaViewModel from settings and the experts provider.
 */
public final class ObviTiaViewModel_Factory implements Factory<ObviTiaViewModel> {
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<ObviTiaProvider> expertsProvider;

  public ObviTiaViewModel_Factory(Provider<SettingsRepository> settingsProvider,
      Provider<ObviTiaProvider> expertsProvider) {
    this.settingsProvider = settingsProvider;
    this.expertsProvider = expertsProvider;
  }

  @Override
  public ObviTiaViewModel get() {
    // Settings is resolved before the ObviTiaProvider, matching the constructor's parameter order.
    return newInstance(settingsProvider.get(), expertsProvider.get());
  }

  public static ObviTiaViewModel_Factory create(Provider<SettingsRepository> settingsProvider,
      Provider<ObviTiaProvider> expertsProvider) {
    return new ObviTiaViewModel_Factory(settingsProvider, expertsProvider);
  }

  public static ObviTiaViewModel newInstance(SettingsRepository settings,
      ObviTiaProvider expertsProvider) {
    return new ObviTiaViewModel(settings, expertsProvider);
  }
}
