/*
 * Builds MainViewModel instances for Dagger. get() fetches a RateUsProvider from the stored
 * provider on every call and passes it to newInstance, which calls the view model constructor.
 * create only wraps the provider.
 */
package com.welmebex.android.ui.main;

import com.welmebex.android.providers.RateUsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<RateUsProvider> rateUseProvider;

  public MainViewModel_Factory(Provider<RateUsProvider> rateUseProvider) {
    this.rateUseProvider = rateUseProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(rateUseProvider.get());
  }

  public static MainViewModel_Factory create(Provider<RateUsProvider> rateUseProvider) {
    return new MainViewModel_Factory(rateUseProvider);
  }

  public static MainViewModel newInstance(RateUsProvider rateUseProvider) {
    return new MainViewModel(rateUseProvider);
  }
}
