/*
 * Holds two Dagger modules for PromoteGoProViewModel. BindsModule places the view model into a map
 * of ViewModel bindings under its fully qualified class name. KeyModule contributes the same name
 * to a set of strings.
 */
package com.welmebex.android.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoteGoProViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor prevents instantiation.
   */
  private PromoteGoProViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.main.PromoteGoProViewModel")
    public abstract ViewModel binds(PromoteGoProViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.main.PromoteGoProViewModel";
    }
  }
}
