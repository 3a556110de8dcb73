/*
 * Fills the analytics field of an already built NotificationsFragment from the AnalyticProvider
 * provider given to the constructor or to create.
 */
package com.welmebex.android.ui.notifications;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public NotificationsFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new NotificationsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Asks the provider again on each injection, so fragments share one AnalyticProvider only if
    // that binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NotificationsFragment instance, AnalyticProvider analytics) {
    // Writes the field directly, so analytics must stay non-private and visible from this package.
    instance.analytics = analytics;
  }
}
