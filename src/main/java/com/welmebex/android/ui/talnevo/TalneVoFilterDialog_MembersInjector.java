/*
 * Fills a TalneVoFilterDialog's filterCache field from a Dagger Provider: injectMembers asks the
 * provider for a value on each call and passes it to injectFilterCache, which assigns the field.
 */
package com.welmebex.android.ui.talnevo;

import com.welmebex.android.repositories.TalneVoFilterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalneVoFilterDialog_MembersInjector implements MembersInjector<TalneVoFilterDialog> {
  private final Provider<TalneVoFilterCache> filterCacheProvider;

  public TalneVoFilterDialog_MembersInjector(
      Provider<TalneVoFilterCache> filterCacheProvider) {
    this.filterCacheProvider = filterCacheProvider;
  }

  public static MembersInjector<TalneVoFilterDialog> create(
      Provider<TalneVoFilterCache> filterCacheProvider) {
    return new TalneVoFilterDialog_MembersInjector(filterCacheProvider);
  }

  @Override
  public void injectMembers(TalneVoFilterDialog instance) {
    injectFilterCache(instance, filterCacheProvider.get());
  }

  public static void injectFilterCache(TalneVoFilterDialog instance,
      TalneVoFilterCache filterCache) {
    // Because this class assigns the field directly, filterCache cannot be private; a null
    // instance throws NullPointerException here.
    instance.filterCache = filterCache;
  }
}
