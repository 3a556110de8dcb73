/*
 * Fills the filterCache field of a TopAnalystsFilterDialog that already exists. injectMembers
 * takes a cache from the provider and passes it to the static injectFilterCache, which assigns it.
 */
package com.welmebex.android.ui.topanalysts;

import com.welmebex.android.repositories.TopAnalystsFilterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopAnalystsFilterDialog_MembersInjector implements MembersInjector<TopAnalystsFilterDialog> {
  private final Provider<TopAnalystsFilterCache> filterCacheProvider;

  public TopAnalystsFilterDialog_MembersInjector(
      Provider<TopAnalystsFilterCache> filterCacheProvider) {
    this.filterCacheProvider = filterCacheProvider;
  }

  public static MembersInjector<TopAnalystsFilterDialog> create(
      Provider<TopAnalystsFilterCache> filterCacheProvider) {
    return new TopAnalystsFilterDialog_MembersInjector(filterCacheProvider);
  }

  @Override
  public void injectMembers(TopAnalystsFilterDialog instance) {
    // The provider is read on each injection, so whether dialogs share one cache depends on how
    // TopAnalystsFilterCache is bound.
    injectFilterCache(instance, filterCacheProvider.get());
  }

  public static void injectFilterCache(TopAnalystsFilterDialog instance,
      TopAnalystsFilterCache filterCache) {
    // Direct assignment means filterCache must be visible from this package. Code that reads it
    // before injection sees the earlier value.
    instance.filterCache = filterCache;
  }
}
