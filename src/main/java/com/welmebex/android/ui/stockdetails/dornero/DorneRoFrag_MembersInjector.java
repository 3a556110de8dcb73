/*
 * Fills the analytics field of a DorneRoFrag. Each injectMembers call asks the held provider for
 * an AnalyticProvider and passes it to the static injectAnalytics, which writes the field.
 */
package com.welmebex.android.ui.stockdetails.dornero;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DorneRoFrag_MembersInjector implements MembersInjector<DorneRoFrag> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public DorneRoFrag_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DorneRoFrag> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new DorneRoFrag_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(DorneRoFrag instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(DorneRoFrag instance, AnalyticProvider analytics) {
    // Writes the field directly on an existing fragment, so analytics must be reachable from this
    // package and stays unset until injection runs.
    instance.analytics = analytics;
  }
}
