/*
 * Supplies NewsSearchViewModel instances to Dagger, building each one from an API client taken
 * from the stored provider.
 */
package com.welmebex.android.ui.news;

import com.welmebex.android.networking.WelmeBexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsSearchViewModel_Factory implements Factory<NewsSearchViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  public NewsSearchViewModel_Factory(Provider<WelmeBexApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NewsSearchViewModel get() {
    // Each get constructs a new view model, because this factory keeps no cached instance.
    return newInstance(apiProvider.get());
  }

  public static NewsSearchViewModel_Factory create(Provider<WelmeBexApi> apiProvider) {
    return new NewsSearchViewModel_Factory(apiProvider);
  }

  /**
   * Builds the view model directly from an API client the caller already holds.
   */
  public static NewsSearchViewModel newInstance(WelmeBexApi api) {
    return new NewsSearchViewModel(api);
  }
}
