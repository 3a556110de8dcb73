/*
 * Holds two Dagger modules for IdeasViewModel. BindsModule puts the view model into a map of
 * ViewModel bindings under its fully qualified class name. KeyModule contributes that same name to
 * a set of strings.
 */
package com.welmebex.android.ui.ideas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IdeasViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor prevents instantiation.
   */
  private IdeasViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.ideas.IdeasViewModel")
    public abstract ViewModel binds(IdeasViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.ideas.IdeasViewModel";
    }
  }
}
