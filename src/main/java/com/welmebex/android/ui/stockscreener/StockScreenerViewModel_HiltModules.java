/*
 * Registers StockScreenerViewModel with Hilt's view model lookup. BindsModule places the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that name to
 * a string set.
 */
package com.welmebex.android.ui.stockscreener;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StockScreenerViewModel_HiltModules {
  private StockScreenerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.stockscreener.StockScreenerViewModel")
    public abstract ViewModel binds(StockScreenerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.stockscreener.StockScreenerViewModel";
    }
  }
}
