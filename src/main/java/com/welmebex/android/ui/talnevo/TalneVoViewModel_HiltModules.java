/*
 * Registers TalneVoViewModel with Dagger multibindings: KeyModule adds a string to a Set<String>,
 * and BindsModule binds the view model into a Map<String, ViewModel>.
 */
package com.welmebex.android.ui.talnevo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TalneVoViewModel_HiltModules {
  private TalneVoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same literal as the @StringKey on BindsModule, so the set entry matches the
      // map key.
      return "com.welmebex.android.ui.talnevo.TalneVoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.talnevo.TalneVoViewModel")
    public abstract ViewModel binds(TalneVoViewModel vm);
  }
}
