package com.welmebex.android.ui.welvoro;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.WelvoRoFilterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new WelvoRoViewModel on every get(). The providers are not touched until then.
 */
public final class WelvoRoViewModel_Factory implements Factory<WelvoRoViewModel> {
  private final Provider<WelvoRoFilterCache> filtersCacheProvider;

  private final Provider<WelmeBexApi> apiProvider;

  public WelvoRoViewModel_Factory(Provider<WelvoRoFilterCache> filtersCacheProvider,
      Provider<WelmeBexApi> apiProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WelvoRoViewModel get() {
    // The filter cache comes before the api, matching the WelvoRoViewModel constructor.
    // Swapping them would fail to compile.
    return newInstance(filtersCacheProvider.get(), apiProvider.get());
  }

  public static WelvoRoViewModel_Factory create(
      Provider<WelvoRoFilterCache> filtersCacheProvider, Provider<WelmeBexApi> apiProvider) {
    return new WelvoRoViewModel_Factory(filtersCacheProvider, apiProvider);
  }

  public static WelvoRoViewModel newInstance(WelvoRoFilterCache filtersCache,
      WelmeBexApi api) {
    return new WelvoRoViewModel(filtersCache, api);
  }
}
