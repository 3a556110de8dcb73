/*
 * Registers StockScreenerFilterDialogViewModel with Hilt's view model lookup. BindsModule puts it
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.welmebex.android.ui.stockscreener.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StockScreenerFilterDialogViewModel_HiltModules {
  private StockScreenerFilterDialogViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.stockscreener.filters.StockScreenerFilterDialogViewModel")
    public abstract ViewModel binds(StockScreenerFilterDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly.
      return "com.welmebex.android.ui.stockscreener.filters.StockScreenerFilterDialogViewModel";
    }
  }
}
