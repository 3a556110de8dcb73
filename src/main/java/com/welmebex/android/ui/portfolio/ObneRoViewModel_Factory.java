/*
 * Creates ObneRoViewModel objects for Dagger. get resolves the portfolios provider and passes the
 * result to newInstance, the only place the constructor is called.
 */
package com.welmebex.android.ui.portfolio;

import com.welmebex.android.providers.PortfoliosProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ObneRoViewModel, which has a single dependency, the portfolios provider.
 */
public final class ObneRoViewModel_Factory implements Factory<ObneRoViewModel> {
  private final Provider<PortfoliosProvider> portfoliosProvider;

  public ObneRoViewModel_Factory(Provider<PortfoliosProvider> portfoliosProvider) {
    this.portfoliosProvider = portfoliosProvider;
  }

  @Override
  public ObneRoViewModel get() {
    // Builds a fresh view model on each call; the PortfoliosProvider is new or shared as its own
    // binding dictates.
    return newInstance(portfoliosProvider.get());
  }

  public static ObneRoViewModel_Factory create(
      Provider<PortfoliosProvider> portfoliosProvider) {
    return new ObneRoViewModel_Factory(portfoliosProvider);
  }

  public static ObneRoViewModel newInstance(PortfoliosProvider portfoliosProvider) {
    return new ObneRoViewModel(portfoliosProvider);
  }
}
