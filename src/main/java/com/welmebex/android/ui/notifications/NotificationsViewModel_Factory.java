/*
 * Builds NotificationsViewModel for Dagger from a WelmeBexApi provider and a NotificationsProvider
 * provider. get resolves them in that order and passes both to newInstance, which calls the
 * constructor.
 */
package com.welmebex.android.ui.notifications;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.NotificationsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<NotificationsProvider> notificationsProvider;

  public NotificationsViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    this.apiProvider = apiProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call constructs a new view model; only the providers decide whether the api and
    // notifications instances are shared.
    return newInstance(apiProvider.get(), notificationsProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    return new NotificationsViewModel_Factory(apiProvider, notificationsProvider);
  }

  public static NotificationsViewModel newInstance(WelmeBexApi api,
      NotificationsProvider notificationsProvider) {
    // Callers that already have both dependencies can use this method without the providers.
    return new NotificationsViewModel(api, notificationsProvider);
  }
}
