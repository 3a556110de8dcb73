/*
 * Holds two Dagger modules for InsidersStocksViewModel. BindsModule enters the view model into a
 * map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds the same name
 * to a set of strings.
 */
package com.welmebex.android.ui.insiderstocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsidersStocksViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor prevents instantiation.
   */
  private InsidersStocksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel")
    public abstract ViewModel binds(InsidersStocksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel";
    }
  }
}
