/*
 * Fills six fields of a SplashActivity from six Dagger providers. The constructor and create only
 * store one provider per field. injectMembers then pulls one instance from each provider, in the
 * order the fields are declared, and passes each to a matching static setter that writes the field
 * directly. The setters are public and static, so a single field can be set without running the
 * whole injection.
 */
package com.welmebex.android.ui.main;

import com.welmebex.android.di.WelmebexApi;
import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.AnalyticProvider;
import com.welmebex.android.providers.PortfoliosProvider;
import com.welmebex.android.providers.PushNotificationsRegistrationProvider;
import com.welmebex.android.providers.WatchlistSyncProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<WelmeBexApi> welmeBexApiProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<PushNotificationsRegistrationProvider> notificationRegistrationProvider;

  private final Provider<WatchlistSyncProvider> syncProvider;

  /**
   * Stores each provider unresolved; nothing is fetched from them until injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<WelmeBexApi> welmeBexApiProvider,
      Provider<AnalyticProvider> analyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<PushNotificationsRegistrationProvider> notificationRegistrationProvider,
      Provider<WatchlistSyncProvider> syncProvider) {
    this.welmeBexApiProvider = welmeBexApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.portfoliosProvider = portfoliosProvider;
    this.notificationRegistrationProvider = notificationRegistrationProvider;
    this.syncProvider = syncProvider;
  }

  /**
   * Only forwards all six providers, in the same order, to the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<WelmeBexApi> welmeBexApiProvider, Provider<AnalyticProvider> analyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<PushNotificationsRegistrationProvider> notificationRegistrationProvider,
      Provider<WatchlistSyncProvider> syncProvider) {
    return new SplashActivity_MembersInjector(welmeBexApiProvider, analyticsProvider, settingsRepositoryProvider, portfoliosProvider, notificationRegistrationProvider, syncProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each get() runs at injection time. If one provider throws, the fields before it are already
    // set and the later ones stay unset, leaving the activity partly injected.
    injectWelmeBexApi(instance, welmeBexApiProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPortfoliosProvider(instance, portfoliosProvider.get());
    injectNotificationRegistrationProvider(instance, notificationRegistrationProvider.get());
    injectSyncProvider(instance, syncProvider.get());
  }

  /**
   * Unlike the other setters, this one carries the WelmebexApi annotation from the di package,
   * whose name differs from the WelmeBexApi type only in letter case.
   */
  @WelmebexApi
  public static void injectWelmeBexApi(SplashActivity instance, WelmeBexApi welmeBexApi) {
    instance.welmeBexApi = welmeBexApi;
  }

  public static void injectAnalytics(SplashActivity instance, AnalyticProvider analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the field directly from this package, so SplashActivity cannot declare it private.
   */
  public static void injectSettingsRepository(SplashActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectPortfoliosProvider(SplashActivity instance,
      PortfoliosProvider portfoliosProvider) {
    instance.portfoliosProvider = portfoliosProvider;
  }

  public static void injectNotificationRegistrationProvider(SplashActivity instance,
      PushNotificationsRegistrationProvider notificationRegistrationProvider) {
    instance.notificationRegistrationProvider = notificationRegistrationProvider;
  }

  /**
   * Like the other setters, this one has no null check, so a null from the provider is stored as
   * is.
   */
  public static void injectSyncProvider(SplashActivity instance, WatchlistSyncProvider syncProvider) {
    instance.syncProvider = syncProvider;
  }
}
