/*
 * Registers StockDetailViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel under its class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.welmebex.android.ui.stockdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StockDetailViewModel_HiltModules {
  private StockDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The string key here must equal the one KeyModule returns, so both entries point at the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.stockdetails.StockDetailViewModel")
    public abstract ViewModel binds(StockDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.stockdetails.StockDetailViewModel";
    }
  }
}
