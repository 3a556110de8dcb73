/*
 * Registers TopAnalystsViewModel with Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.welmebex.android.ui.topanalysts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopAnalystsViewModel_HiltModules {
  private TopAnalystsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.topanalysts.TopAnalystsViewModel")
    public abstract ViewModel binds(TopAnalystsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the BindsModule @StringKey exactly.
      return "com.welmebex.android.ui.topanalysts.TopAnalystsViewModel";
    }
  }
}
