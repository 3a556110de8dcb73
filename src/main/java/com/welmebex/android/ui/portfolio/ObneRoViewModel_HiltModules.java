/*
 * Registers ObneRoViewModel with Hilt. BindsModule maps its class name to the ViewModel binding,
 * and KeyModule adds the same name to a string set.
 */
package com.welmebex.android.ui.portfolio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ObneRoViewModel_HiltModules {
  private ObneRoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Binds only exposes the existing ObneRoViewModel binding as a ViewModel map value, so the
     * view model is still built by that binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.portfolio.ObneRoViewModel")
    public abstract ViewModel binds(ObneRoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the ObneRoViewModel class name to the key set; keep it identical to the
     * BindsModule key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.portfolio.ObneRoViewModel"; }
  }
}
