/*
 * Builds SyncWatchlistWorkManager instances by joining the runtime Context and WorkerParameters
 * with five dependencies taken from Dagger providers. The assisted factory calls get once for each
 * worker it creates. get and any direct caller both end in newInstance, which is the plain
 * constructor call.
 */
package com.welmebex.android.workmanagers;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.api.WelmeBexApi;
import com.welmebex.android.providers.AnalyticProvider;
import com.welmebex.android.providers.PortfoliosProvider;
import com.welmebex.android.providers.RoomPortfolioStorage;
import com.welmebex.android.repositories.SettingsRepository;

import javax.inject.Provider;

public final class SyncWatchlistWorkManager_Factory {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<RoomPortfolioStorage> storageProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  public SyncWatchlistWorkManager_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<RoomPortfolioStorage> storageProvider, Provider<SettingsRepository> settingsProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.portfoliosProvider = portfoliosProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls each provider's get when a worker is created, not when this factory is built, so each
   * binding's scope decides whether the worker gets a shared or a fresh instance. The argument
   * order must match the SyncWatchlistWorkManager constructor.
   */
  public SyncWatchlistWorkManager get(Context context, WorkerParameters params) {
    return newInstance(context, params, apiProvider.get(), storageProvider.get(), settingsProvider.get(), portfoliosProvider.get(), analyticsProvider.get());
  }

  public static SyncWatchlistWorkManager_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<RoomPortfolioStorage> storageProvider, Provider<SettingsRepository> settingsProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    return new SyncWatchlistWorkManager_Factory(apiProvider, storageProvider, settingsProvider, portfoliosProvider, analyticsProvider);
  }

  /**
   * Takes every dependency as a ready object rather than through a Provider. Note that the
   * portfoliosProvider parameter is a PortfoliosProvider object, not a javax Provider.
   */
  public static SyncWatchlistWorkManager newInstance(Context context, WorkerParameters params,
      WelmeBexApi api, RoomPortfolioStorage storage, SettingsRepository settings,
      PortfoliosProvider portfoliosProvider, AnalyticProvider analytics) {
    return new SyncWatchlistWorkManager(context, params, api, storage, settings, portfoliosProvider, analytics);
  }
}
