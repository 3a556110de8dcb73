/*
 * Supplies SearchStockViewModel instances to Dagger from three providers: the API client, the
 * detail data source for a single portfolio and the portfolios source. create wraps the providers
 * in a factory, and each get call resolves all three and builds a new view model through
 * newInstance.
 */
package com.welmebex.android.ui.search.searchstocks;

import app.api.WelmeBexApi;
import com.welmebex.android.providers.PortfolioDetailDataProvider;
import com.welmebex.android.providers.PortfoliosProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStockViewModel_Factory implements Factory<SearchStockViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  /**
   * Holds the single-portfolio detail source; keep it apart from portfoliosProvider below, since
   * the two names differ by only one letter.
   */
  private final Provider<PortfolioDetailDataProvider> portfolioProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  public SearchStockViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<PortfolioDetailDataProvider> portfolioProvider,
      Provider<PortfoliosProvider> portfoliosProvider) {
    this.apiProvider = apiProvider;
    this.portfolioProvider = portfolioProvider;
    this.portfoliosProvider = portfoliosProvider;
  }

  @Override
  public SearchStockViewModel get() {
    // The argument order must match the constructor order: api, portfolio detail, portfolios.
    // Swapping the two portfolio arguments would not compile, because their types differ.
    return newInstance(apiProvider.get(), portfolioProvider.get(), portfoliosProvider.get());
  }

  public static SearchStockViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<PortfolioDetailDataProvider> portfolioProvider,
      Provider<PortfoliosProvider> portfoliosProvider) {
    return new SearchStockViewModel_Factory(apiProvider, portfolioProvider, portfoliosProvider);
  }

  public static SearchStockViewModel newInstance(WelmeBexApi api,
      PortfolioDetailDataProvider portfolioProvider, PortfoliosProvider portfoliosProvider) {
    return new SearchStockViewModel(api, portfolioProvider, portfoliosProvider);
  }
}
