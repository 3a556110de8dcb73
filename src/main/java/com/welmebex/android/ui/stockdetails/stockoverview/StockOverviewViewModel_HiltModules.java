/*
 * Registers StockOverviewViewModel with Hilt's view model lookup. BindsModule maps the view model
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * identical name to a string set.
 */
package com.welmebex.android.ui.stockdetails.stockoverview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StockOverviewViewModel_HiltModules {
  private StockOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel")
    public abstract ViewModel binds(StockOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel";
    }
  }
}
