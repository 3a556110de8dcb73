/*
 * Assigns the settings field of a MainActivity from a SettingsRepository provider. injectMembers
 * calls get() once per injection and forwards the result to the static injectSettings. That setter
 * writes the field directly and can also be called on its own.
 */
package com.welmebex.android.ui.main;

import com.welmebex.android.repositories.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SettingsRepository> settingsProvider;

  public MainActivity_MembersInjector(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SettingsRepository> settingsProvider) {
    return new MainActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(MainActivity instance, SettingsRepository settings) {
    instance.settings = settings;
  }
}
