/*
 * Registers AnalystActivityViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule contributes that same name to a set of strings.
 */
package com.welmebex.android.ui.stockdetails.analystactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalystActivityViewModel_HiltModules {
  private AnalystActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The string key must stay equal to the value KeyModule.provide() returns, so both entries
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel")
    public abstract ViewModel binds(AnalystActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel";
    }
  }
}
