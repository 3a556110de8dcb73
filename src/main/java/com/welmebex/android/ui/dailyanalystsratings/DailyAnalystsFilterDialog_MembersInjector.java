/*
 * Fills the filterCache field of a DailyAnalystsFilterDialog with a DailyAnalystsFilterCache
 * obtained from a Provider, following Dagger's MembersInjector contract.
 */
package com.welmebex.android.ui.dailyanalystsratings;

import com.welmebex.android.repositories.DailyAnalystsFilterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyAnalystsFilterDialog_MembersInjector implements MembersInjector<DailyAnalystsFilterDialog> {
  private final Provider<DailyAnalystsFilterCache> filterCacheProvider;

  public DailyAnalystsFilterDialog_MembersInjector(
      Provider<DailyAnalystsFilterCache> filterCacheProvider) {
      this.filterCacheProvider = filterCacheProvider;
  }

  public static MembersInjector<DailyAnalystsFilterDialog> create(
      Provider<DailyAnalystsFilterCache> filterCacheProvider) {
    return new DailyAnalystsFilterDialog_MembersInjector(filterCacheProvider);
    }

  @Override
  public void injectMembers(DailyAnalystsFilterDialog instance) {
    // Queries the provider at each injection, so whether dialogs share one cache depends on how
    // DailyAnalystsFilterCache is bound.
    injectFilterCache(instance, filterCacheProvider.get());
  }

  /**
   * Static, so the field can be assigned without creating an injector; the value is stored as
   * given.
   */
  public static void injectFilterCache(DailyAnalystsFilterDialog instance,
      DailyAnalystsFilterCache filterCache) {
    instance.filterCache = filterCache;
  }
}
