/*
 * Sets the analytics field of a SmartScoreTabFragment. injectMembers pulls an AnalyticProvider
 * from the stored Provider, and the static injectAnalytics serves callers that already hold one.
 */
package com.welmebex.android.ui.stockdetails.smartscore;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartScoreTabFragment_MembersInjector implements MembersInjector<SmartScoreTabFragment> {
  /**
   * Kept as a Provider rather than a resolved value, so each injectMembers call asks it again.
   */
  private final Provider<AnalyticProvider> analyticsProvider;

  public SmartScoreTabFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SmartScoreTabFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new SmartScoreTabFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SmartScoreTabFragment instance) {
    // Resolves one AnalyticProvider per call and assigns it; this object keeps nothing between
    // calls.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SmartScoreTabFragment instance, AnalyticProvider analytics) {
    // Writes the field directly, so analytics cannot be private in SmartScoreTabFragment; any
    // value already there is overwritten.
    instance.analytics = analytics;
  }
}
