/*
 * Fills the two injected fields of a SearchStockAndExpertFragment. injectMembers pulls a
 * SearchResultsDecorator and an AnalyticProvider from the stored providers and passes each to its
 * own static setter, which assigns the field directly on the instance. The setters are
 * independent, so each one can also be called alone, for example to place a test double into one
 * field.
 */
package com.welmebex.android.ui.search.searchstocksandexperts;

import com.welmebex.android.providers.AnalyticProvider;
import com.welmebex.android.ui.search.SearchResultsDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStockAndExpertFragment_MembersInjector implements MembersInjector<SearchStockAndExpertFragment> {
  private final Provider<SearchResultsDecorator> simpleDecoratorProvider;

  private final Provider<AnalyticProvider> analyticsProvider;

  public SearchStockAndExpertFragment_MembersInjector(
      Provider<SearchResultsDecorator> simpleDecoratorProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    this.simpleDecoratorProvider = simpleDecoratorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchStockAndExpertFragment> create(
      Provider<SearchResultsDecorator> simpleDecoratorProvider,
      Provider<AnalyticProvider> analyticsProvider) {
    return new SearchStockAndExpertFragment_MembersInjector(simpleDecoratorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchStockAndExpertFragment instance) {
    // The decorator is resolved and assigned first, then analytics. If the second provider throws,
    // the fragment is left with only simpleDecorator set.
    injectSimpleDecorator(instance, simpleDecoratorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSimpleDecorator(SearchStockAndExpertFragment instance,
      SearchResultsDecorator simpleDecorator) {
    // The value is stored as given, with no check, and it replaces any decorator already present.
    instance.simpleDecorator = simpleDecorator;
  }

  public static void injectAnalytics(SearchStockAndExpertFragment instance,
      AnalyticProvider analytics) {
    // The value is stored as given and replaces any analytics object already assigned.
    instance.analytics = analytics;
  }
}
