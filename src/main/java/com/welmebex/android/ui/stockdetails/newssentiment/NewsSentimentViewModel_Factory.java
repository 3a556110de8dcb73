/*
 * Builds NewsSentimentViewModel from a ticker given at call time plus a WelmeBexApi taken from the
 * held provider.
 */
package com.welmebex.android.ui.stockdetails.newssentiment;

import com.welmebex.android.networking.WelmeBexApi;

import javax.inject.Provider;

public final class NewsSentimentViewModel_Factory {
  private final Provider<WelmeBexApi> apiProvider;

  public NewsSentimentViewModel_Factory(Provider<WelmeBexApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public NewsSentimentViewModel get(String ticker) {
    // The api provider is asked on each call, so each view model gets whatever instance that
    // provider hands out.
    return newInstance(ticker, apiProvider.get());
  }

  public static NewsSentimentViewModel_Factory create(Provider<WelmeBexApi> apiProvider) {
    return new NewsSentimentViewModel_Factory(apiProvider);
  }

  public static NewsSentimentViewModel newInstance(String ticker, WelmeBexApi api) {
    return new NewsSentimentViewModel(ticker, api);
  }
}
