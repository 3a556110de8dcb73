/*
 * Sets the analytics field of a StockOverviewFragment. injectMembers takes an AnalyticProvider
 * from the stored Provider, and the static injectAnalytics is available when the caller already
 * has one.
 */
package com.welmebex.android.ui.stockdetails.stockoverview;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockOverviewFragment_MembersInjector implements MembersInjector<StockOverviewFragment> {
  /**
   * Held as a Provider so that each injectMembers call resolves a value afresh.
   */
  private final Provider<AnalyticProvider> analyticsProvider;

  public StockOverviewFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StockOverviewFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new StockOverviewFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(StockOverviewFragment instance) {
    // Resolves one AnalyticProvider on each call; no result is cached here.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(StockOverviewFragment instance, AnalyticProvider analytics) {
    // Direct field write, which requires analytics to be non-private in StockOverviewFragment; any
    // earlier value is replaced.
    instance.analytics = analytics;
  }
}
