/*
 * Builds a WelvaRaViewModel from two Dagger Providers, one for WelmeBexApi and one for
 * WelvaRaFiltersCache. get() calls each provider and passes the results to newInstance, so each
 * get() yields a new view model. create() and the constructor only store the providers, which are
 * not called until get().
 */
package com.welmebex.android.ui.welvara;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.WelvaRaFiltersCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelvaRaViewModel_Factory implements Factory<WelvaRaViewModel> {
  private final Provider<WelmeBexApi> apiProvider;

  private final Provider<WelvaRaFiltersCache> filterProvider;

  public WelvaRaViewModel_Factory(Provider<WelmeBexApi> apiProvider,
      Provider<WelvaRaFiltersCache> filterProvider) {
    this.apiProvider = apiProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public WelvaRaViewModel get() {
    // Argument order must match the WelvaRaViewModel constructor: api first, then the
    // filters cache.
    return newInstance(apiProvider.get(), filterProvider.get());
  }

  public static WelvaRaViewModel_Factory create(Provider<WelmeBexApi> apiProvider,
      Provider<WelvaRaFiltersCache> filterProvider) {
    return new WelvaRaViewModel_Factory(apiProvider, filterProvider);
  }

  /**
   * Callers that already hold both values can use this without any providers.
   */
  public static WelvaRaViewModel newInstance(WelmeBexApi api,
      WelvaRaFiltersCache filter) {
    return new WelvaRaViewModel(api, filter);
  }
}
