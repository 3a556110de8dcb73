/*
 * Registers SmartScoreViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.welmebex.android.ui.stockdetails.smartscore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartScoreViewModel_HiltModules {
  private SmartScoreViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.stockdetails.smartscore.SmartScoreViewModel")
    public abstract ViewModel binds(SmartScoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.stockdetails.smartscore.SmartScoreViewModel";
    }
  }
}
