/*
 * Fills a WelvaRaFilterDialog's globalFilterPrefs field from a Dagger Provider of
 * GlobalFilterPrefs; injectMembers requests one value per call and passes it to injectFilter.
 */
package com.welmebex.android.ui.welvara.filters;

import app.filters.GlobalFilterPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelvaRaFilterDialog_MembersInjector implements MembersInjector<WelvaRaFilterDialog> {
  private final Provider<GlobalFilterPrefs> filterProvider;

  public WelvaRaFilterDialog_MembersInjector(
      Provider<GlobalFilterPrefs> filterProvider) {
    this.filterProvider = filterProvider;
  }

  public static MembersInjector<WelvaRaFilterDialog> create(
      Provider<GlobalFilterPrefs> filterProvider) {
    return new WelvaRaFilterDialog_MembersInjector(filterProvider);
  }

  @Override
  public void injectMembers(WelvaRaFilterDialog instance) {
    injectFilter(instance, filterProvider.get());
  }

  public static void injectFilter(WelvaRaFilterDialog instance,
      GlobalFilterPrefs filter) {
    // Because it is assigned directly, globalFilterPrefs cannot be private; calling injectFilter
    // alone sets it without any provider.
    instance.globalFilterPrefs = filter;
  }
}
