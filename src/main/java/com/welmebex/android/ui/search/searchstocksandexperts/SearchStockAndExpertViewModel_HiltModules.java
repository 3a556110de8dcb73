/*
 * Registers SearchStockAndExpertViewModel with Dagger in two parts. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings.
 */
package com.welmebex.android.ui.search.searchstocksandexperts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchStockAndExpertViewModel_HiltModules {
  private SearchStockAndExpertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel")
    public abstract ViewModel binds(SearchStockAndExpertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds so that the set entry and the map key name
      // the same view model; renaming the class means updating both strings.
      return "com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel";
    }
  }
}
