/*
 * Builds a StockOverviewViewModel. get resolves the Application and StockOverviewDataProvider from
 * their providers and passes them to newInstance, which calls the constructor. A caller that holds
 * both objects can call newInstance directly.
 */
package com.welmebex.android.ui.stockdetails.stockoverview;

import android.app.Application;

import com.welmebex.android.providers.StockOverviewDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockOverviewViewModel_Factory implements Factory<StockOverviewViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<StockOverviewDataProvider> providerProvider;

  public StockOverviewViewModel_Factory(Provider<Application> appProvider,
      Provider<StockOverviewDataProvider> providerProvider) {
    this.appProvider = appProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public StockOverviewViewModel get() {
    // Every call resolves both providers and constructs a fresh view model.
    return newInstance(appProvider.get(), providerProvider.get());
  }

  public static StockOverviewViewModel_Factory create(Provider<Application> appProvider,
      Provider<StockOverviewDataProvider> providerProvider) {
    return new StockOverviewViewModel_Factory(appProvider, providerProvider);
  }

  public static StockOverviewViewModel newInstance(Application app,
      StockOverviewDataProvider provider) {
    return new StockOverviewViewModel(app, provider);
  }
}
