/*
 * Fills the analytics field of a StockScreenerFragment. injectMembers resolves an AnalyticProvider
 * through the stored Provider, and injectAnalytics accepts one the caller already has.
 */
package com.welmebex.android.ui.stockscreener;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockScreenerFragment_MembersInjector implements MembersInjector<StockScreenerFragment> {
  /**
   * A Provider rather than a value, so each injectMembers call resolves it anew.
   */
  private final Provider<AnalyticProvider> analyticsProvider;

  public StockScreenerFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StockScreenerFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new StockScreenerFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(StockScreenerFragment instance) {
    // Resolves one AnalyticProvider per call and assigns it without caching.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(StockScreenerFragment instance, AnalyticProvider analytics) {
    // Assigns the field directly, so analytics must be non-private in StockScreenerFragment; an
    // existing value is overwritten.
    instance.analytics = analytics;
  }
}
