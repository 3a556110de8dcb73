/*
 * Injects the analytics field of an existing ObneRoBottomFragment, using the AnalyticProvider
 * provider passed to the constructor or to create.
 */
package com.welmebex.android.ui.portfolio;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObneRoBottomFragment_MembersInjector implements MembersInjector<ObneRoBottomFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public ObneRoBottomFragment_MembersInjector(
      Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ObneRoBottomFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new ObneRoBottomFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ObneRoBottomFragment instance) {
    // Resolves the provider on every call, so two fragments get the same AnalyticProvider only if
    // its binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ObneRoBottomFragment instance,
      AnalyticProvider analytics) {
    instance.analytics = analytics;
  }
}
