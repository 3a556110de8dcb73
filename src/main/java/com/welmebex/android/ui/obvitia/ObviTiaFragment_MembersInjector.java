/*
 * Fills ObviTiaFragment's analytics field. injectMembers fetches one AnalyticProvider from the
 * stored provider and hands it to injectAnalytics, which assigns the field directly. That direct
 * assignment means the field must be reachable from this package.
 */
package com.welmebex.android.ui.obvitia;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObviTiaFragment_MembersInjector implements MembersInjector<ObviTiaFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public ObviTiaFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ObviTiaFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new ObviTiaFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ObviTiaFragment instance) {
    // The provider is asked on every injection rather than once when the injector is built.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ObviTiaFragment instance, AnalyticProvider analytics) {
    instance.analytics = analytics;
  }
}
