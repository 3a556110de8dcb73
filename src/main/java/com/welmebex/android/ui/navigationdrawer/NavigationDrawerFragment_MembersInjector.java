/*
 * Fills the analytics field of a NavigationDrawerFragment: injectMembers takes one
 * AnalyticProvider from the stored Provider and passes it to the static injectAnalytics, which
 * assigns the field.
 */
package com.welmebex.android.ui.navigationdrawer;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public NavigationDrawerFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new NavigationDrawerFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    // get() runs once for each injection.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NavigationDrawerFragment instance,
      AnalyticProvider analytics) {
    // Writes the field directly, so analytics cannot be private.
    instance.analytics = analytics;
  }
}
