/*
 * Builds the login flavour of LoginSignupSharedLogic from eight dependencies. The constructor
 * stores eight providers. Each get pulls one value from every provider and passes them, in a fixed
 * order, to SignupLoginModule's login provide method, and the result is null-checked before it is
 * returned. The static provideLoginSharedLogic lets a caller that already holds the eight values
 * skip the providers entirely.
 */
package com.welmebex.android;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.welmebex.android.networking.IpnApi;
import app.api.WelmeBexApi;
import com.welmebex.android.providers.AnalyticProvider;
import app.portfolio.PortfoliosProvider;
import com.welmebex.android.providers.WatchlistSyncProvider;
import resources.AppSettings;
import com.welmebex.android.ui.profile.LoginSignupSharedLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupLoginModule_ProvideLoginSharedLogicFactory implements Factory<LoginSignupSharedLogic> {
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the IpnApi; this is separate from welmebexApiProvider below, which supplies the
   * WelmeBexApi.
   */
  private final Provider<IpnApi> apiProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<WelmeBexApi> welmebexApiProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<WatchlistSyncProvider> watchlistSyncProvider;

  /**
   * The providers are only stored here and are not called, so nothing is built until get runs.
   */
  public SignupLoginModule_ProvideLoginSharedLogicFactory(Provider<Context> appContextProvider,
      Provider<IpnApi> apiProvider, Provider<AppSettings> settingsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<WelmeBexApi> welmebexApiProvider, Provider<AnalyticProvider> analyticsProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<WatchlistSyncProvider> watchlistSyncProvider) {
    this.appContextProvider = appContextProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.welmebexApiProvider = welmebexApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.portfoliosProvider = portfoliosProvider;
    this.watchlistSyncProvider = watchlistSyncProvider;
  }

  @Override
  public LoginSignupSharedLogic get() {
    // Every get calls all eight providers again, in order from context to watchlist sync. Whether
    // the values match those from an earlier get depends on each provider.
    return provideLoginSharedLogic(appContextProvider.get(), apiProvider.get(), settingsProvider.get(), googleSignInClientProvider.get(), welmebexApiProvider.get(), analyticsProvider.get(), portfoliosProvider.get(), watchlistSyncProvider.get());
  }

  /**
   * Same as calling the constructor with the same eight providers in the same order.
   */
  public static SignupLoginModule_ProvideLoginSharedLogicFactory create(
      Provider<Context> appContextProvider, Provider<IpnApi> apiProvider,
      Provider<AppSettings> settingsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<WelmeBexApi> welmebexApiProvider, Provider<AnalyticProvider> analyticsProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<WatchlistSyncProvider> watchlistSyncProvider) {
    return new SignupLoginModule_ProvideLoginSharedLogicFactory(appContextProvider, apiProvider, settingsProvider, googleSignInClientProvider, welmebexApiProvider, analyticsProvider, portfoliosProvider, watchlistSyncProvider);
  }

  public static LoginSignupSharedLogic provideLoginSharedLogic(Context appContext, IpnApi api,
      AppSettings settings, GoogleSignInClient googleSignInClient, WelmeBexApi welmebexApi,
      AnalyticProvider analytics, PortfoliosProvider portfoliosProvider,
      WatchlistSyncProvider watchlistSyncProvider) {
    // If the module returns null, this throws instead of returning, so callers never receive a
    // null LoginSignupSharedLogic.
    return Preconditions.checkNotNullFromProvides(SignupLoginModule.INSTANCE.provideLoginSharedLogic(appContext, api, settings, googleSignInClient, welmebexApi, analytics, portfoliosProvider, watchlistSyncProvider));
  }
}
