/*
 * Supplies DorneRoViewModel instances from two providers. get pulls a PortfoliosProvider and a
 * PortfolioDetailDataProvider and passes them to newInstance, which calls the constructor. create
 * only stores the providers, so no dependency is resolved until get runs.
 */
package com.welmebex.android.ui.stockdetails.dornero;

import com.welmebex.android.providers.PortfolioDetailDataProvider;
import com.welmebex.android.providers.PortfoliosProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DorneRoViewModel with no runtime arguments, unlike the sentiment view models,
 * which need a ticker per call.
 */
public final class DorneRoViewModel_Factory implements Factory<DorneRoViewModel> {
  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider;

  public DorneRoViewModel_Factory(Provider<PortfoliosProvider> portfoliosProvider,
      Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider) {
    this.portfoliosProvider = portfoliosProvider;
    this.portfolioDetailDataProvider = portfolioDetailDataProvider;
  }

  @Override
  public DorneRoViewModel get() {
    // Both providers are asked again on every get, so whether two view models share the same
    // provider objects depends on how those providers are scoped.
    return newInstance(portfoliosProvider.get(), portfolioDetailDataProvider.get());
  }

  public static DorneRoViewModel_Factory create(
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider) {
    return new DorneRoViewModel_Factory(portfoliosProvider, portfolioDetailDataProvider);
  }

  /**
   * Static and takes finished objects, so code that already holds both dependencies can build the
   * view model without any Provider.
   */
  public static DorneRoViewModel newInstance(PortfoliosProvider portfoliosProvider,
      PortfolioDetailDataProvider portfolioDetailDataProvider) {
    return new DorneRoViewModel(portfoliosProvider, portfolioDetailDataProvider);
  }
}
