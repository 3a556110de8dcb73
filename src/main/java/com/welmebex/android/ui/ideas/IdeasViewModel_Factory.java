/*
 * Builds IdeasViewModel instances for Dagger. get() asks the settings provider for a
 * SettingsRepository on every call and passes it to newInstance, which runs the view model's
 * constructor. create only wraps the provider, so nothing is resolved until get() runs.
 */
package com.welmebex.android.ui.ideas;

import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeasViewModel_Factory implements Factory<IdeasViewModel> {
  private final Provider<SettingsRepository> settingsProvider;

  public IdeasViewModel_Factory(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public IdeasViewModel get() {
    return newInstance(settingsProvider.get());
  }

  public static IdeasViewModel_Factory create(Provider<SettingsRepository> settingsProvider) {
    return new IdeasViewModel_Factory(settingsProvider);
  }

  public static IdeasViewModel newInstance(SettingsRepository settings) {
    return new IdeasViewModel(settings);
  }
}
