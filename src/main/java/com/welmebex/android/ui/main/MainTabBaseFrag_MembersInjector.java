/*
 * Sets the analytics field of a MainTabBaseFrag from an AnalyticProvider provider. Each
 * injectMembers call fetches one instance and passes it to the static injectAnalytics, which
 * assigns the field directly. The field therefore cannot be private.
 */
package com.welmebex.android.ui.main;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabBaseFrag_MembersInjector implements MembersInjector<MainTabBaseFrag> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public MainTabBaseFrag_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainTabBaseFrag> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new MainTabBaseFrag_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MainTabBaseFrag instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(MainTabBaseFrag instance, AnalyticProvider analytics) {
    instance.analytics = analytics;
  }
}
