/*
 * Sets the analytics field of an AnalystActivityFragment from a Provider of AnalyticProvider.
 * injectMembers asks the provider for one value and passes it to the static injectAnalytics, which
 * other code can also call directly when it already holds an AnalyticProvider.
 */
package com.welmebex.android.ui.stockdetails.analystactivity;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalystActivityFragment_MembersInjector implements MembersInjector<AnalystActivityFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public AnalystActivityFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AnalystActivityFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new AnalystActivityFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AnalystActivityFragment instance) {
    // The provider is asked again on every call, so whether fragments share one AnalyticProvider
    // depends on how that binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(AnalystActivityFragment instance, AnalyticProvider analytics) {
    instance.analytics = analytics;
  }
}
