/*
 * Registers WelvoRoViewModel with Dagger multibindings: KeyModule adds a string to a Set<String>,
 * and BindsModule binds the view model into a Map<String, ViewModel> under a key.
 */
package com.welmebex.android.ui.welvoro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelvoRoViewModel_HiltModules {
  private WelvoRoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the @StringKey on BindsModule, so the set entry and the map key name the same
      // view model.
      return "com.welmebex.android.ui.welvoro.WelvoRoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.welvoro.WelvoRoViewModel")
    public abstract ViewModel binds(WelvoRoViewModel vm);
  }
}
