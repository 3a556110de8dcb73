/*
 * Makes ObviTiaViewModel findable by class name. BindsModule maps the name to the instance as a
 * ViewModel, and KeyModule adds the same name to a string set.
 */
package com.welmebex.android.ui.obvitia;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register ObviTiaViewModel with Hilt; not instantiable.
 */
public final class ObviTiaViewModel_HiltModules {
  private ObviTiaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This key and the string from KeyModule.provide are the same literal, so the map entry and
     * the set entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.obvitia.ObviTiaViewModel")
    public abstract ViewModel binds(ObviTiaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.obvitia.ObviTiaViewModel";
    }
  }
}
