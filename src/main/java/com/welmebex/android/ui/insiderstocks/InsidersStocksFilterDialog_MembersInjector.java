/*
 * Sets the filterCache field of an InsidersStocksFilterDialog from a provider of
 * InsidersStockFiltersCache. injectMembers fetches one cache from the provider on each call and
 * passes it to the static injectFilterCache. That setter assigns the field directly, so the field
 * cannot be private, and it can also be called on its own.
 */
package com.welmebex.android.ui.insiderstocks;

import com.welmebex.android.repositories.InsidersStockFiltersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsidersStocksFilterDialog_MembersInjector implements MembersInjector<InsidersStocksFilterDialog> {
  private final Provider<InsidersStockFiltersCache> filterCacheProvider;

  public InsidersStocksFilterDialog_MembersInjector(
      Provider<InsidersStockFiltersCache> filterCacheProvider) {
    this.filterCacheProvider = filterCacheProvider;
  }

  public static MembersInjector<InsidersStocksFilterDialog> create(
      Provider<InsidersStockFiltersCache> filterCacheProvider) {
    return new InsidersStocksFilterDialog_MembersInjector(filterCacheProvider);
  }

  @Override
  public void injectMembers(InsidersStocksFilterDialog instance) {
    injectFilterCache(instance, filterCacheProvider.get());
  }

  public static void injectFilterCache(InsidersStocksFilterDialog instance,
      InsidersStockFiltersCache filterCache) {
    instance.filterCache = filterCache;
  }
}
