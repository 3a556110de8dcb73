/*
 * Builds PromoteGoProViewModel instances for Dagger. Each get() call asks the settings provider
 * for a SettingsRepository and passes it to newInstance, which runs the view model constructor.
 * create and the constructor only store the provider, so nothing is resolved before get().
 */
package com.welmebex.android.ui.main;

import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoteGoProViewModel_Factory implements Factory<PromoteGoProViewModel> {
  private final Provider<SettingsRepository> settingsProvider;

  public PromoteGoProViewModel_Factory(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PromoteGoProViewModel get() {
    return newInstance(settingsProvider.get());
  }

  public static PromoteGoProViewModel_Factory create(
      Provider<SettingsRepository> settingsProvider) {
    return new PromoteGoProViewModel_Factory(settingsProvider);
  }

  public static PromoteGoProViewModel newInstance(SettingsRepository settings) {
    return new PromoteGoProViewModel(settings);
  }
}
