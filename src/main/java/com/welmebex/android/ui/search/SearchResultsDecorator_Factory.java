/*
 * Builds SearchResultsDecorator objects for Dagger: the factory keeps a Context provider, and each
 * get call takes a Context from it and passes it to newInstance. Each call therefore constructs a
 * new decorator instead of returning a shared one.
 */
package com.welmebex.android.ui.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsDecorator_Factory implements Factory<SearchResultsDecorator> {
  private final Provider<Context> contextProvider;

  public SearchResultsDecorator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchResultsDecorator get() {
    return newInstance(contextProvider.get());
  }

  public static SearchResultsDecorator_Factory create(Provider<Context> contextProvider) {
    return new SearchResultsDecorator_Factory(contextProvider);
  }

  public static SearchResultsDecorator newInstance(Context context) {
    return new SearchResultsDecorator(context);
  }
}
