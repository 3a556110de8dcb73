/*
 * Contributes WelvaRaViewModel to Dagger multibindings: KeyModule puts a string into a
 * Set<String>, and BindsModule maps that string to the view model in a Map<String, ViewModel>.
 */
package com.welmebex.android.ui.welvara;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelvaRaViewModel_HiltModules {
  private WelvaRaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the @StringKey below, since both name the same entry.
      return "com.welmebex.android.ui.welvara.WelvaRaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.welvara.WelvaRaViewModel")
    public abstract ViewModel binds(WelvaRaViewModel vm);
  }
}
