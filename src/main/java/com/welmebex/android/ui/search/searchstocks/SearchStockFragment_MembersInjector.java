/*
 * Fills the simpleDecorator field of a SearchStockFragment. injectMembers takes one
 * SearchResultsDecorator from the stored provider and passes it to the static
 * injectSimpleDecorator, which assigns the field directly on the instance.
 */
package com.welmebex.android.ui.search.searchstocks;

import com.welmebex.android.ui.search.SearchResultsDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStockFragment_MembersInjector implements MembersInjector<SearchStockFragment> {
  private final Provider<SearchResultsDecorator> simpleDecoratorProvider;

  public SearchStockFragment_MembersInjector(
      Provider<SearchResultsDecorator> simpleDecoratorProvider) {
    this.simpleDecoratorProvider = simpleDecoratorProvider;
  }

  public static MembersInjector<SearchStockFragment> create(
      Provider<SearchResultsDecorator> simpleDecoratorProvider) {
    return new SearchStockFragment_MembersInjector(simpleDecoratorProvider);
  }

  @Override
  public void injectMembers(SearchStockFragment instance) {
    // Because the decorator factory constructs a new object on each call, each injected fragment
    // gets its own decorator when that factory backs this provider.
    injectSimpleDecorator(instance, simpleDecoratorProvider.get());
  }

  public static void injectSimpleDecorator(SearchStockFragment instance,
      SearchResultsDecorator simpleDecorator) {
    instance.simpleDecorator = simpleDecorator;
  }
}
