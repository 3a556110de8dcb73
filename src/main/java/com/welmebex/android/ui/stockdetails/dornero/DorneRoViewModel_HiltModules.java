/*
 * Registers DorneRoViewModel under its fully qualified class name twice. KeyModule adds the name
 * to a set of strings, and BindsModule maps the same name to the view model as a ViewModel.
 */
package com.welmebex.android.ui.stockdetails.dornero;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DorneRoViewModel_HiltModules {
  private DorneRoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey on binds, so the set entry and the map entry name the same
      // class.
      return "com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel")
    public abstract ViewModel binds(DorneRoViewModel vm);
  }
}
