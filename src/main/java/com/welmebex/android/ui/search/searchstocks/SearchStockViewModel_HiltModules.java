/*
 * Registers SearchStockViewModel with Dagger in two parts. BindsModule puts the view model into a
 * map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.welmebex.android.ui.search.searchstocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchStockViewModel_HiltModules {
  private SearchStockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.search.searchstocks.SearchStockViewModel")
    public abstract ViewModel binds(SearchStockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds so that the set entry and the map key name
      // the same view model.
      return "com.welmebex.android.ui.search.searchstocks.SearchStockViewModel";
    }
  }
}
