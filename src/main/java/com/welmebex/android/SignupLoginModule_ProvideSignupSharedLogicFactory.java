/*
 * Builds the signup flavour of LoginSignupSharedLogic. It takes the same eight dependency types as
 * the login factory; the only difference is that it calls SignupLoginModule's signup provide
 * method. Providers are stored at construction. Each get reads every provider once and forwards
 * the values, in declaration order, to provideSignupSharedLogic, which rejects a null result from
 * the module. A caller holding the values already can call that static method directly.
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

public final class SignupLoginModule_ProvideSignupSharedLogicFactory implements Factory<LoginSignupSharedLogic> {
  private final Provider<Context> appContextProvider;

  /**
   * Holds the IpnApi source; WelmeBexApi comes from welmebexApiProvider, a separate provider.
   */
  private final Provider<IpnApi> apiProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<WelmeBexApi> welmebexApiProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<WatchlistSyncProvider> watchlistSyncProvider;

  /**
   * Keeps the providers without invoking them, so building is deferred until get is called.
   */
  public SignupLoginModule_ProvideSignupSharedLogicFactory(Provider<Context> appContextProvider,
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
    // All eight providers are queried on every call, starting with the context and ending with
    // watchlist sync. Whether the values are shared or new each time is up to each provider.
    return provideSignupSharedLogic(appContextProvider.get(), apiProvider.get(), settingsProvider.get(), googleSignInClientProvider.get(), welmebexApiProvider.get(), analyticsProvider.get(), portfoliosProvider.get(), watchlistSyncProvider.get());
  }

  /**
   * Behaves exactly like the constructor, taking the eight providers in the same order.
   */
  public static SignupLoginModule_ProvideSignupSharedLogicFactory create(
      Provider<Context> appContextProvider, Provider<IpnApi> apiProvider,
      Provider<AppSettings> settingsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<WelmeBexApi> welmebexApiProvider, Provider<AnalyticProvider> analyticsProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<WatchlistSyncProvider> watchlistSyncProvider) {
    return new SignupLoginModule_ProvideSignupSharedLogicFactory(appContextProvider, apiProvider, settingsProvider, googleSignInClientProvider, welmebexApiProvider, analyticsProvider, portfoliosProvider, watchlistSyncProvider);
  }

  public static LoginSignupSharedLogic provideSignupSharedLogic(Context appContext, IpnApi api,
      AppSettings settings, GoogleSignInClient googleSignInClient, WelmeBexApi welmebexApi,
      AnalyticProvider analytics, PortfoliosProvider portfoliosProvider,
      WatchlistSyncProvider watchlistSyncProvider) {
    // A null from the module method causes this to throw, so a null LoginSignupSharedLogic never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(SignupLoginModule.INSTANCE.provideSignupSharedLogic(appContext, api, settings, googleSignInClient, welmebexApi, analytics, portfoliosProvider, watchlistSyncProvider));
  }
}
