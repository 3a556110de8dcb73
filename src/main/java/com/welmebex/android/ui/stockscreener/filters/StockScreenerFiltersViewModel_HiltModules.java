/*
 * Registers StockScreenerFiltersViewModel with Hilt's view model lookup. BindsModule maps the
 * class's fully qualified name to the ViewModel binding, and KeyModule adds the same name to a set
 * of keys.
 */
package com.welmebex.android.ui.stockscreener.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StockScreenerFiltersViewModel_HiltModules {
  private StockScreenerFiltersViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.stockscreener.filters.StockScreenerFiltersViewModel")
    public abstract ViewModel binds(StockScreenerFiltersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the BindsModule map key, or the name in the set will not match
      // any map entry.
      return "com.welmebex.android.ui.stockscreener.filters.StockScreenerFiltersViewModel";
    }
  }
}
