/*
 * Supplies SearchStockAndExpertViewModel instances to Dagger from four providers: the API client,
 * the detail data source for a single portfolio, the portfolios source and the experts source.
 * create wraps them in a factory. Each get call resolves all four in constructor order and builds
 * a new view model through newInstance. Adding a dependency means extending the fields, both
 * constructors, get and newInstance together.
 */
package com.welmebex.android.ui.search.searchstocksandexperts;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.ObviTiaProvider;
import com.welmebex.android.providers.PortfolioDetailDataProvider;
import com.welmebex.android.providers.PortfoliosProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStockAndExpertViewModel_Factory implements Factory<SearchStockAndExpertViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  /**
   * Holds the single-portfolio detail source; keep it apart from portfoliosProvider below, since
   * the two names differ by only one letter.
   */
  private final Provider<PortfolioDetailDataProvider> portfolioProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<ObviTiaProvider> expertsProvider;

  public SearchStockAndExpertViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<PortfolioDetailDataProvider> portfolioProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<ObviTiaProvider> expertsProvider) {
    this.apiProvider = apiProvider;
    this.portfolioProvider = portfolioProvider;
    this.portfoliosProvider = portfoliosProvider;
    this.expertsProvider = expertsProvider;
  }

  @Override
  public SearchStockAndExpertViewModel get() {
    // The four values are requested in this order: api, portfolio detail, portfolios, experts. A
    // provider that throws stops the later ones from being requested, and no view model is built.
    return newInstance(apiProvider.get(), portfolioProvider.get(), portfoliosProvider.get(), expertsProvider.get());
  }

  public static SearchStockAndExpertViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<PortfolioDetailDataProvider> portfolioProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<ObviTiaProvider> expertsProvider) {
    return new SearchStockAndExpertViewModel_Factory(apiProvider, portfolioProvider, portfoliosProvider, expertsProvider);
  }

  /**
   * Builds the view model directly from values already resolved. This is the path get uses, and it
   * also serves callers that hold the dependencies without providers.
   */
  public static SearchStockAndExpertViewModel newInstance(WelmeBexApi api,
      PortfolioDetailDataProvider portfolioProvider, PortfoliosProvider portfoliosProvider,
      ObviTiaProvider expertsProvider) {
    return new SearchStockAndExpertViewModel(api, portfolioProvider, portfoliosProvider, expertsProvider);
  }
}
