package com.welmebex.android.ui.stockdetails.ixnoza;

import com.welmebex.android.repositories.IxnoZaFilterCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the dialog an IxnoZaFilterCache. The view model takes the same type, so its
 * binding scope decides whether the two share filter state.
 */
public final class IxnoZaFilterDialog_MembersInjector implements MembersInjector<IxnoZaFilterDialog> {
  private final Provider<IxnoZaFilterCache> filtersProvider;

  public IxnoZaFilterDialog_MembersInjector(
      Provider<IxnoZaFilterCache> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  public static MembersInjector<IxnoZaFilterDialog> create(
      Provider<IxnoZaFilterCache> filtersProvider) {
    return new IxnoZaFilterDialog_MembersInjector(filtersProvider);
  }

  @Override
  public void injectMembers(IxnoZaFilterDialog instance) {
    injectFilters(instance, filtersProvider.get());
  }

  public static void injectFilters(IxnoZaFilterDialog instance,
      IxnoZaFilterCache filters) {
    instance.filters = filters;
  }
}
