/*
 * Builds a SmartScoreViewModel from three providers. get resolves the Application,
 * SmartScoreProvider and SettingsRepository and hands them to newInstance, which passes them to
 * the constructor in that order. The static newInstance lets a caller that already holds all three
 * objects skip the providers.
 */
package com.welmebex.android.ui.stockdetails.smartscore;

import android.app.Application;

import com.welmebex.android.providers.SmartScoreProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartScoreViewModel_Factory implements Factory<SmartScoreViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SmartScoreProvider> smartScoreProvider;

  private final Provider<SettingsRepository> settingsProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public SmartScoreViewModel_Factory(Provider<Application> appProvider,
      Provider<SmartScoreProvider> smartScoreProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.appProvider = appProvider;
    this.smartScoreProvider = smartScoreProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SmartScoreViewModel get() {
    // Each call resolves all three providers again and constructs a new view model, so two calls
    // never return the same instance.
    return newInstance(appProvider.get(), smartScoreProvider.get(), settingsProvider.get());
  }

  public static SmartScoreViewModel_Factory create(Provider<Application> appProvider,
      Provider<SmartScoreProvider> smartScoreProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new SmartScoreViewModel_Factory(appProvider, smartScoreProvider, settingsProvider);
  }

  public static SmartScoreViewModel newInstance(Application app, SmartScoreProvider smartScoreProvider,
      SettingsRepository settings) {
    return new SmartScoreViewModel(app, smartScoreProvider, settings);
  }
}
