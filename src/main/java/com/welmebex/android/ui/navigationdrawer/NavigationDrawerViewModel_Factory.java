/*
 * Builds NavigationDrawerViewModel objects for Dagger from sixteen dependencies: a settings
 * repository, a cookie manager, eight filter caches, the API client, portfolio storage, a
 * portfolios provider, a rate-us provider, a push-registration provider and analytics. The
 * constructor, or the static create, keeps one Provider per dependency and does nothing else. Each
 * get() then pulls a value from every Provider and hands them to newInstance, which calls the view
 * model constructor, so every call yields a new view model. newInstance can also be called
 * directly with ready objects when no Providers are at hand.
 */
package com.welmebex.android.ui.navigationdrawer;

import com.welmebex.android.networking.CookieManager;
import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.AnalyticProvider;
import com.welmebex.android.providers.PortfoliosProvider;
import com.welmebex.android.providers.PushNotificationsRegistrationProvider;
import com.welmebex.android.providers.RateUsProvider;
import com.welmebex.android.providers.RoomPortfolioStorage;
import com.welmebex.android.repositories.AnalystActivityFiltersCache;
import com.welmebex.android.repositories.DailyAnalystsFilterCache;
import com.welmebex.android.repositories.InsidersStockFiltersCache;
import com.welmebex.android.repositories.IxnoZaFilterCache;
import com.welmebex.android.repositories.SettingsRepository;
import com.welmebex.android.repositories.StockScreenerFiltersCache;
import com.welmebex.android.repositories.TopAnalystsFilterCache;
import com.welmebex.android.repositories.TalneVoFilterCache;
import com.welmebex.android.repositories.WelvoRoFilterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state beyond its final Provider references, so one factory can serve any number of
 * get() calls.
 */
public final class NavigationDrawerViewModel_Factory implements Factory<NavigationDrawerViewModel> {
  /**
   * Each field holds the Provider for one view model constructor parameter, in the same order that
   * the constructor, create, get and newInstance use; a new dependency has to be added at the same
   * position in all five places.
   */
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<AnalystActivityFiltersCache> analystActivityFilterSettingsProvider;

  /**
   * The name and type do not match here: this field supplies a TalneVoFilterCache, so go by the
   * type and position, not the name.
   */
  private final Provider<TalneVoFilterCache> topStocksfilterSettingsProvider;

  private final Provider<DailyAnalystsFilterCache> dailyAnalystsFilterSettingsProvider;

  private final Provider<WelvoRoFilterCache> welvoRoFilterSettingsProvider;

  private final Provider<InsidersStockFiltersCache> insidersStocksFilterSettingsProvider;

  private final Provider<StockScreenerFiltersCache> stockScreenerFilterSettingsProvider;

  private final Provider<TopAnalystsFilterCache> topAnalystsFilterCacheProvider;

  private final Provider<IxnoZaFilterCache> ixnoZaFilterCacheProvider;

  private final Provider<WelmeBexApi> welmebexApiProvider;

  private final Provider<RoomPortfolioStorage> portfolioStorageProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  /**
   * Supplies a RateUsProvider; the spelling rateUse is used the same way throughout this class, so
   * keep it when editing.
   */
  private final Provider<RateUsProvider> rateUseProvider;

  private final Provider<PushNotificationsRegistrationProvider> notificationsRegistrationProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  public NavigationDrawerViewModel_Factory(Provider<SettingsRepository> settingsProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<AnalystActivityFiltersCache> analystActivityFilterSettingsProvider,
      Provider<TalneVoFilterCache> topStocksfilterSettingsProvider,
      Provider<DailyAnalystsFilterCache> dailyAnalystsFilterSettingsProvider,
      Provider<WelvoRoFilterCache> welvoRoFilterSettingsProvider,
      Provider<InsidersStockFiltersCache> insidersStocksFilterSettingsProvider,
      Provider<StockScreenerFiltersCache> stockScreenerFilterSettingsProvider,
      Provider<TopAnalystsFilterCache> topAnalystsFilterCacheProvider,
      Provider<IxnoZaFilterCache> ixnoZaFilterCacheProvider,
      Provider<WelmeBexApi> welmebexApiProvider,
      Provider<RoomPortfolioStorage> portfolioStorageProvider,
      Provider<PortfoliosProvider> portfoliosProvider, Provider<RateUsProvider> rateUseProvider,
      Provider<PushNotificationsRegistrationProvider> notificationsRegistrationProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    // Only stores the references; no Provider is called yet, so nothing is resolved until get()
    // runs.
    this.settingsProvider = settingsProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.analystActivityFilterSettingsProvider = analystActivityFilterSettingsProvider;
    this.topStocksfilterSettingsProvider = topStocksfilterSettingsProvider;
    this.dailyAnalystsFilterSettingsProvider = dailyAnalystsFilterSettingsProvider;
    this.welvoRoFilterSettingsProvider = welvoRoFilterSettingsProvider;
    this.insidersStocksFilterSettingsProvider = insidersStocksFilterSettingsProvider;
    this.stockScreenerFilterSettingsProvider = stockScreenerFilterSettingsProvider;
    this.topAnalystsFilterCacheProvider = topAnalystsFilterCacheProvider;
    this.ixnoZaFilterCacheProvider = ixnoZaFilterCacheProvider;
    this.welmebexApiProvider = welmebexApiProvider;
    this.portfolioStorageProvider = portfolioStorageProvider;
    this.portfoliosProvider = portfoliosProvider;
    this.rateUseProvider = rateUseProvider;
    this.notificationsRegistrationProvider = notificationsRegistrationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NavigationDrawerViewModel get() {
    // Calls get() on all sixteen Providers, left to right as Java evaluates arguments, on every
    // call; if any of them throws, the exception propagates and no view model is built. Whether
    // those values are shared between view models is up to each Provider, since get() itself
    // caches nothing.
    return newInstance(settingsProvider.get(), cookieManagerProvider.get(), analystActivityFilterSettingsProvider.get(), topStocksfilterSettingsProvider.get(), dailyAnalystsFilterSettingsProvider.get(), welvoRoFilterSettingsProvider.get(), insidersStocksFilterSettingsProvider.get(), stockScreenerFilterSettingsProvider.get(), topAnalystsFilterCacheProvider.get(), ixnoZaFilterCacheProvider.get(), welmebexApiProvider.get(), portfolioStorageProvider.get(), portfoliosProvider.get(), rateUseProvider.get(), notificationsRegistrationProvider.get(), analyticsProvider.get());
  }

  /**
   * Gives the same result as calling the constructor; it returns a new factory each time rather
   * than a shared one.
   */
  public static NavigationDrawerViewModel_Factory create(
      Provider<SettingsRepository> settingsProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<AnalystActivityFiltersCache> analystActivityFilterSettingsProvider,
      Provider<TalneVoFilterCache> topStocksfilterSettingsProvider,
      Provider<DailyAnalystsFilterCache> dailyAnalystsFilterSettingsProvider,
      Provider<WelvoRoFilterCache> welvoRoFilterSettingsProvider,
      Provider<InsidersStockFiltersCache> insidersStocksFilterSettingsProvider,
      Provider<StockScreenerFiltersCache> stockScreenerFilterSettingsProvider,
      Provider<TopAnalystsFilterCache> topAnalystsFilterCacheProvider,
      Provider<IxnoZaFilterCache> ixnoZaFilterCacheProvider,
      Provider<WelmeBexApi> welmebexApiProvider,
      Provider<RoomPortfolioStorage> portfolioStorageProvider,
      Provider<PortfoliosProvider> portfoliosProvider, Provider<RateUsProvider> rateUseProvider,
      Provider<PushNotificationsRegistrationProvider> notificationsRegistrationProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    // Arguments are forwarded in constructor order; nothing is resolved or validated at this
    // point.
    return new NavigationDrawerViewModel_Factory(settingsProvider, cookieManagerProvider, analystActivityFilterSettingsProvider, topStocksfilterSettingsProvider, dailyAnalystsFilterSettingsProvider, welvoRoFilterSettingsProvider, insidersStocksFilterSettingsProvider, stockScreenerFilterSettingsProvider, topAnalystsFilterCacheProvider, ixnoZaFilterCacheProvider, welmebexApiProvider, portfolioStorageProvider, portfoliosProvider, rateUseProvider, notificationsRegistrationProvider, analyticsProvider);
  }

  /**
   * Builds the view model from already resolved objects, skipping Providers entirely;
   * portfoliosProvider, rateUseProvider and notificationsRegistrationProvider here are plain
   * objects, not javax.inject Providers.
   */
  public static NavigationDrawerViewModel newInstance(SettingsRepository settings,
      CookieManager cookieManager, AnalystActivityFiltersCache analystActivityFilterSettings,
      TalneVoFilterCache topStocksfilterSettings,
      DailyAnalystsFilterCache dailyAnalystsFilterSettings,
      WelvoRoFilterCache welvoRoFilterSettings,
      InsidersStockFiltersCache insidersStocksFilterSettings,
      StockScreenerFiltersCache stockScreenerFilterSettings,
      TopAnalystsFilterCache topAnalystsFilterCache,
      IxnoZaFilterCache ixnoZaFilterCache, WelmeBexApi welmebexApi,
      RoomPortfolioStorage portfolioStorage, PortfoliosProvider portfoliosProvider,
      RateUsProvider rateUseProvider,
      PushNotificationsRegistrationProvider notificationsRegistrationProvider,
      AnalyticProvider analytics) {
    // Arguments go through unchanged and in order; no null checks are made here, so any null
    // reaches the view model constructor as it is.
    return new NavigationDrawerViewModel(settings, cookieManager, analystActivityFilterSettings, topStocksfilterSettings, dailyAnalystsFilterSettings, welvoRoFilterSettings, insidersStocksFilterSettings, stockScreenerFilterSettings, topAnalystsFilterCache, ixnoZaFilterCache, welmebexApi, portfolioStorage, portfoliosProvider, rateUseProvider, notificationsRegistrationProvider, analytics);
  }
}
