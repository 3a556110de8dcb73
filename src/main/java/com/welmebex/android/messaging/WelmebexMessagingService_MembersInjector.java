/*
 * Wires a WelmebexMessagingService after the service exists: injectMembers pulls one value from
 * each of four providers and stores it through a matching static setter. The setters run in a
 * fixed order of api, settings, cookieManager, then notificationProvider. Each provider is
 * resolved just before its own assignment, so a failure in a later provider leaves the earlier
 * fields already set. The static inject methods can also be called alone to set a single field.
 */
package com.welmebex.android.messaging;

import com.welmebex.android.di.WelmebexApi;
import com.welmebex.android.networking.CookieManager;
import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.NotificationsProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills four fields of WelmebexMessagingService by direct assignment, so those fields cannot be
 * private. Until this runs, they hold no injected value.
 */
public final class WelmebexMessagingService_MembersInjector implements MembersInjector<WelmebexMessagingService> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<NotificationsProvider> notificationProvider;

  public WelmebexMessagingService_MembersInjector(Provider<WelmeBexApi> apiProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<NotificationsProvider> notificationProvider) {
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.notificationProvider = notificationProvider;
  }

  public static MembersInjector<WelmebexMessagingService> create(
      Provider<WelmeBexApi> apiProvider, Provider<SettingsRepository> settingsProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<NotificationsProvider> notificationProvider) {
    return new WelmebexMessagingService_MembersInjector(apiProvider, settingsProvider, cookieManagerProvider, notificationProvider);
  }

  /**
   * instance must not be null. apiProvider.get() still runs, but injectApi then throws
   * NullPointerException, so no field is set.
   */
  @Override
  public void injectMembers(WelmebexMessagingService instance) {
    injectApi(instance, apiProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
  }

  /**
   * WelmebexApi here is the annotation from the di package, not the WelmeBexApi parameter type;
   * the two names differ only in letter case.
   */
  @WelmebexApi
  public static void injectApi(WelmebexMessagingService instance, WelmeBexApi api) {
    instance.api = api;
  }

  /**
   * Each setter writes one field and does nothing else, so calling it twice just overwrites the
   * earlier value.
   */
  public static void injectSettings(WelmebexMessagingService instance,
      SettingsRepository settings) {
    instance.settings = settings;
  }

  public static void injectCookieManager(WelmebexMessagingService instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectNotificationProvider(WelmebexMessagingService instance,
      NotificationsProvider notificationProvider) {
    // Despite its name, the field holds a NotificationsProvider value itself, not a
    // javax.inject.Provider wrapper.
    instance.notificationProvider = notificationProvider;
  }
}
