/*
 * Builds StockDetailViewModel from four dependencies, each held as a Provider so that none is
 * resolved before get() runs. get() pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor with the same argument order. create() only
 * wraps the providers in a new factory, and newInstance serves callers that already hold the four
 * values.
 */
package com.welmebex.android.ui.stockdetails;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.providers.PortfolioDetailDataProvider;
import com.welmebex.android.providers.PortfoliosProvider;
import com.welmebex.android.providers.RoomPortfolioStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StockDetailViewModel_Factory implements Factory<StockDetailViewModel> {
  // The four provider fields are set once in the constructor and never change, and the factory
  // keeps no other state.
  private final Provider<PortfolioDetailDataProvider> portfolioProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<RoomPortfolioStorage> storageProvider;

  private final Provider<WelmeBexApi> apiProvider;

  public StockDetailViewModel_Factory(Provider<PortfolioDetailDataProvider> portfolioProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<RoomPortfolioStorage> storageProvider, Provider<WelmeBexApi> apiProvider) {
    this.portfolioProvider = portfolioProvider;
    this.portfoliosProvider = portfoliosProvider;
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StockDetailViewModel get() {
    // Every call fetches values from all four providers and builds a new view model, so the
    // factory itself caches nothing between calls.
    return newInstance(portfolioProvider.get(), portfoliosProvider.get(), storageProvider.get(), apiProvider.get());
  }

  public static StockDetailViewModel_Factory create(
      Provider<PortfolioDetailDataProvider> portfolioProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<RoomPortfolioStorage> storageProvider, Provider<WelmeBexApi> apiProvider) {
    return new StockDetailViewModel_Factory(portfolioProvider, portfoliosProvider, storageProvider, apiProvider);
  }

  public static StockDetailViewModel newInstance(PortfolioDetailDataProvider portfolioProvider,
      PortfoliosProvider portfoliosProvider, RoomPortfolioStorage storage, WelmeBexApi api) {
    return new StockDetailViewModel(portfolioProvider, portfoliosProvider, storage, api);
  }
}
