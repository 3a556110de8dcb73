/*
 * Sets the filtersCache field of a FilterDialog from a Provider of AnalystActivityFiltersCache.
 * injectMembers asks the provider for one value and passes it to the static injectFiltersCache,
 * which other code may call directly when it already holds a cache instance.
 */
package com.welmebex.android.ui.stockdetails.analystactivity.filters;

import com.welmebex.android.repositories.AnalystActivityFiltersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterDialog_MembersInjector implements MembersInjector<FilterDialog> {
  private final Provider<AnalystActivityFiltersCache> filtersCacheProvider;

  public FilterDialog_MembersInjector(
      Provider<AnalystActivityFiltersCache> filtersCacheProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
  }

  public static MembersInjector<FilterDialog> create(
      Provider<AnalystActivityFiltersCache> filtersCacheProvider) {
    return new FilterDialog_MembersInjector(filtersCacheProvider);
  }

  @Override
  public void injectMembers(FilterDialog instance) {
    // The provider is asked on every call, so whether the dialog sees the same cache as
    // AnalystActivityViewModel depends on that binding's scope.
    injectFiltersCache(instance, filtersCacheProvider.get());
  }

  public static void injectFiltersCache(FilterDialog instance,
      AnalystActivityFiltersCache filtersCache) {
    instance.filtersCache = filtersCache;
  }
}
