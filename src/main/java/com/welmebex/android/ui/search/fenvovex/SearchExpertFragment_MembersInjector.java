/*
 * Fills the analytics field of a SearchExpertFragment. injectMembers takes one AnalyticProvider
 * from the stored provider and hands it to the static injectAnalytics, which assigns the field
 * directly.
 */
package com.welmebex.android.ui.search.fenvovex;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchExpertFragment_MembersInjector implements MembersInjector<SearchExpertFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public SearchExpertFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchExpertFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new SearchExpertFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SearchExpertFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SearchExpertFragment instance, AnalyticProvider analytics) {
    // The value is stored exactly as given, so the field has to be reachable from this package for
    // the assignment to compile.
    instance.analytics = analytics;
  }
}
