/*
 * Fills a WelvoRoFilterDialog's filterCache field from a Dagger Provider: injectMembers asks the
 * provider for a value on each call and passes it to injectFilterCache, which assigns the field.
 */
package com.welmebex.android.ui.welvoro;

import com.welmebex.android.repositories.WelvoRoFilterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelvoRoFilterDialog_MembersInjector implements MembersInjector<WelvoRoFilterDialog> {
  private final Provider<WelvoRoFilterCache> filterCacheProvider;

  public WelvoRoFilterDialog_MembersInjector(
      Provider<WelvoRoFilterCache> filterCacheProvider) {
    this.filterCacheProvider = filterCacheProvider;
  }

  public static MembersInjector<WelvoRoFilterDialog> create(
      Provider<WelvoRoFilterCache> filterCacheProvider) {
    return new WelvoRoFilterDialog_MembersInjector(filterCacheProvider);
  }

  @Override
  public void injectMembers(WelvoRoFilterDialog instance) {
    injectFilterCache(instance, filterCacheProvider.get());
  }

  public static void injectFilterCache(WelvoRoFilterDialog instance,
      WelvoRoFilterCache filterCache) {
    // Because this class writes the field directly, filterCache cannot be private; a null instance
    // throws NullPointerException here.
    instance.filterCache = filterCache;
  }
}
