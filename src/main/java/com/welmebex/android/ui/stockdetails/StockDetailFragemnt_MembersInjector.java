/*
 * Sets the analytics field of a StockDetailFragemnt from a Provider of AnalyticProvider.
 * injectMembers asks the provider for one value and hands it to the static injectAnalytics, which
 * other code can also call directly when it already holds an AnalyticProvider.
 */
package com.welmebex.android.ui.stockdetails;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StockDetailFragemnt_MembersInjector implements MembersInjector<StockDetailFragemnt> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public StockDetailFragemnt_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StockDetailFragemnt> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new StockDetailFragemnt_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(StockDetailFragemnt instance) {
    // Each call asks the provider again, so whether several fragments share one AnalyticProvider
    // depends on how that binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(StockDetailFragemnt instance, AnalyticProvider analytics) {
    instance.analytics = analytics;
  }
}
