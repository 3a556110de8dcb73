/*
 * Fills the analytics field of an existing SignupFragment through field injection. injectMembers
 * resolves the provider on each call and passes the value to the static injectAnalytics, which
 * writes the field directly. The field therefore has to stay visible from this package.
 */
package com.welmebex.android.ui.profile;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public SignupFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SignupFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new SignupFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SignupFragment instance, AnalyticProvider analytics) {
    // Direct assignment with no null check, which overwrites any value set earlier.
    instance.analytics = analytics;
  }
}
