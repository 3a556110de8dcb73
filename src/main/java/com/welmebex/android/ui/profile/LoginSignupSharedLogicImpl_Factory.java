/*
 * Builds LoginSignupSharedLogicImpl from nine providers: a minimum password length, an Android
 * Context, two separate API clients, a Google sign-in client, app settings, analytics, portfolios
 * and watchlist syncing. The constructor only stores the providers, so nothing is resolved until
 * get() runs. Each get() resolves every provider once, in field order, and passes the values to
 * newInstance.
 */
package com.welmebex.android.ui.profile;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.welmebex.android.networking.IpnApi;
import app.api.WelmeBexApi;
import com.welmebex.android.providers.AnalyticProvider;
import app.portfolio.PortfoliosProvider;
import com.welmebex.android.providers.WatchlistSyncProvider;
import resources.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSignupSharedLogicImpl_Factory implements Factory<LoginSignupSharedLogicImpl> {
  // Boxed Integer provider. get() unboxes its value into the int parameter of newInstance, so a
  // null value throws NullPointerException at that point.
  private final Provider<Integer> minPasswordProvider;

  private final Provider<Context> contextProvider;

  // IpnApi and WelmeBexApi are distinct client types, and the constructor takes both. Each must
  // stay in its own slot.
  private final Provider<IpnApi> apiProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<WelmeBexApi> welmebexApiProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<WatchlistSyncProvider> watchlistSyncProvider;

  public LoginSignupSharedLogicImpl_Factory(Provider<Integer> minPasswordProvider,
      Provider<Context> contextProvider, Provider<IpnApi> apiProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<AppSettings> settingsProvider, Provider<WelmeBexApi> welmebexApiProvider,
      Provider<AnalyticProvider> analyticsProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<WatchlistSyncProvider> watchlistSyncProvider) {
    this.minPasswordProvider = minPasswordProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.settingsProvider = settingsProvider;
    this.welmebexApiProvider = welmebexApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.portfoliosProvider = portfoliosProvider;
    this.watchlistSyncProvider = watchlistSyncProvider;
  }

  @Override
  public LoginSignupSharedLogicImpl get() {
    // Arguments are evaluated left to right. If one provider throws, the providers after it are
    // not resolved and no instance is built.
    return newInstance(minPasswordProvider.get(), contextProvider.get(), apiProvider.get(), googleSignInClientProvider.get(), settingsProvider.get(), welmebexApiProvider.get(), analyticsProvider.get(), portfoliosProvider.get(), watchlistSyncProvider.get());
  }

  // Static entry point for wiring the factory. It stores the providers without resolving any of
  // them.
  public static LoginSignupSharedLogicImpl_Factory create(Provider<Integer> minPasswordProvider,
      Provider<Context> contextProvider, Provider<IpnApi> apiProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<AppSettings> settingsProvider, Provider<WelmeBexApi> welmebexApiProvider,
      Provider<AnalyticProvider> analyticsProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<WatchlistSyncProvider> watchlistSyncProvider) {
    return new LoginSignupSharedLogicImpl_Factory(minPasswordProvider, contextProvider, apiProvider, googleSignInClientProvider, settingsProvider, welmebexApiProvider, analyticsProvider, portfoliosProvider, watchlistSyncProvider);
  }

  // Takes values that are already resolved, including the minimum length as a primitive int, so
  // code outside the graph can build the object directly. Parameter order must match the
  // LoginSignupSharedLogicImpl constructor exactly.
  public static LoginSignupSharedLogicImpl newInstance(int minPassword, Context context, IpnApi api,
      GoogleSignInClient googleSignInClient, AppSettings settings, WelmeBexApi welmebexApi,
      AnalyticProvider analytics, PortfoliosProvider portfoliosProvider,
      WatchlistSyncProvider watchlistSync) {
    return new LoginSignupSharedLogicImpl(minPassword, context, api, googleSignInClient, settings, welmebexApi, analytics, portfoliosProvider, watchlistSync);
  }
}
