/*
 * Builds NotificationsSubscriptionsViewModel instances for Dagger from two providers, one for
 * SettingsRepository and one for PushNotificationsRegistrationProvider. create wraps the providers
 * in a factory, get resolves both, and newInstance is the only place that calls the constructor.
 */
package com.welmebex.android.ui.notifications;

import com.welmebex.android.providers.PushNotificationsRegistrationProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsSubscriptionsViewModel_Factory implements Factory<NotificationsSubscriptionsViewModel> {
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<PushNotificationsRegistrationProvider> notificationsRegistrationProvider;

  public NotificationsSubscriptionsViewModel_Factory(Provider<SettingsRepository> settingsProvider,
      Provider<PushNotificationsRegistrationProvider> notificationsRegistrationProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationsRegistrationProvider = notificationsRegistrationProvider;
  }

  @Override
  public NotificationsSubscriptionsViewModel get() {
    // Resolves settings before the registration provider, because Java evaluates arguments left to
    // right. Each call returns a new view model, and the providers' scopes decide whether its
    // dependencies are shared.
    return newInstance(settingsProvider.get(), notificationsRegistrationProvider.get());
  }

  public static NotificationsSubscriptionsViewModel_Factory create(
      Provider<SettingsRepository> settingsProvider,
      Provider<PushNotificationsRegistrationProvider> notificationsRegistrationProvider) {
    return new NotificationsSubscriptionsViewModel_Factory(settingsProvider, notificationsRegistrationProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can skip the providers; parameter order
   * matches the constructor.
   */
  public static NotificationsSubscriptionsViewModel newInstance(SettingsRepository settings,
      PushNotificationsRegistrationProvider notificationsRegistrationProvider) {
    return new NotificationsSubscriptionsViewModel(settings, notificationsRegistrationProvider);
  }
}
