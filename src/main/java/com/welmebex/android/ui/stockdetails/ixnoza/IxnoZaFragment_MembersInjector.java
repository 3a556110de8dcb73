/*
 * Fills two fields of an IxnoZaFragment. injectMembers takes an AnalyticProvider and an
 * IxnoZaViewModel.AssistedFactory from their providers and writes them through static setters,
 * analytics first.
 */
package com.welmebex.android.ui.stockdetails.ixnoza;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IxnoZaFragment_MembersInjector implements MembersInjector<IxnoZaFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  /**
   * Yields a factory rather than a view model, because building the view model takes a ticker
   * string that the fragment passes to create.
   */
  private final Provider<IxnoZaViewModel.AssistedFactory> factoryProvider;

  public IxnoZaFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider,
      Provider<IxnoZaViewModel.AssistedFactory> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<IxnoZaFragment> create(
      Provider<AnalyticProvider> analyticsProvider,
      Provider<IxnoZaViewModel.AssistedFactory> factoryProvider) {
    return new IxnoZaFragment_MembersInjector(analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(IxnoZaFragment instance) {
    // Both providers are read on every call, so injecting the same fragment twice replaces both
    // fields.
    injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectAnalytics(IxnoZaFragment instance,
      AnalyticProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectFactory(IxnoZaFragment instance,
      IxnoZaViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
