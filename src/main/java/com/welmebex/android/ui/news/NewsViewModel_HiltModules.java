/*
 * Registers NewsViewModel with Dagger under its fully qualified name. It binds the view model into
 * a String-keyed ViewModel map and adds the same name to a String set.
 */
package com.welmebex.android.ui.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Keep this map key identical to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.news.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.news.NewsViewModel";
    }
  }
}
