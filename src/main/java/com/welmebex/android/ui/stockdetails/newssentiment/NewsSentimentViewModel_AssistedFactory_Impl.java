/*
 * Implements NewsSentimentViewModel.AssistedFactory by handing each create(ticker) to
 * NewsSentimentViewModel_Factory.get. That method adds the WelmeBexApi and builds the view model.
 */
package com.welmebex.android.ui.stockdetails.newssentiment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewsSentimentViewModel_AssistedFactory_Impl implements NewsSentimentViewModel.AssistedFactory {
  private final NewsSentimentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains instances only through the static
   * create.
   */
  NewsSentimentViewModel_AssistedFactory_Impl(NewsSentimentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewsSentimentViewModel create(String ticker) {
    return delegateFactory.get(ticker);
  }

  public static Provider<NewsSentimentViewModel.AssistedFactory> create(
      NewsSentimentViewModel_Factory delegateFactory) {
    // The Provider returned here always yields this one wrapped object.
    return InstanceFactory.create(new NewsSentimentViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
