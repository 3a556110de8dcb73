/*
 * Fills the analytics field of a LoginFragment that already exists, as field injection rather than
 * constructor injection. injectMembers resolves the provider on each call and passes the value to
 * the static injectAnalytics. That method writes the field directly, so the field must stay
 * visible from this package.
 */
package com.welmebex.android.ui.profile;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  public LoginFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticProvider> analyticsProvider) {
    return new LoginFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(LoginFragment instance, AnalyticProvider analytics) {
    // Plain assignment with no check, so any earlier value is replaced.
    instance.analytics = analytics;
  }
}
