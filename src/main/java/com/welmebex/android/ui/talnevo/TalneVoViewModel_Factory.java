package com.welmebex.android.ui.talnevo;

import com.welmebex.android.networking.WelmeBexApi;
import com.welmebex.android.repositories.TalneVoFilterCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TalneVoViewModel per get(). Dependencies are fetched only at that moment.
 */
public final class TalneVoViewModel_Factory implements Factory<TalneVoViewModel> {
  private final Provider<TalneVoFilterCache> filtersCacheProvider;

  private final Provider<WelmeBexApi> apiProvider;

  public TalneVoViewModel_Factory(Provider<TalneVoFilterCache> filtersCacheProvider,
      Provider<WelmeBexApi> apiProvider) {
    this.filtersCacheProvider = filtersCacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TalneVoViewModel get() {
    // The filter cache comes first, then the api. This order is the reverse of the WelvaRa
    // factory and must match the constructor.
    return newInstance(filtersCacheProvider.get(), apiProvider.get());
  }

  public static TalneVoViewModel_Factory create(
      Provider<TalneVoFilterCache> filtersCacheProvider, Provider<WelmeBexApi> apiProvider) {
    return new TalneVoViewModel_Factory(filtersCacheProvider, apiProvider);
  }

  public static TalneVoViewModel newInstance(TalneVoFilterCache filtersCache,
      WelmeBexApi api) {
    return new TalneVoViewModel(filtersCache, api);
  }
}
