/*
 * Holds two Dagger modules that register NavigationDrawerViewModel under its fully qualified class
 * name: KeyModule adds that name to a multibound set of strings, and BindsModule puts the view
 * model into a ViewModel map under the same key.
 */
package com.welmebex.android.ui.navigationdrawer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavigationDrawerViewModel_HiltModules {
  private NavigationDrawerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey below, so the set entry and the map key match.
      return "com.welmebex.android.ui.navigationdrawer.NavigationDrawerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.navigationdrawer.NavigationDrawerViewModel")
    public abstract ViewModel binds(NavigationDrawerViewModel vm);
  }
}
