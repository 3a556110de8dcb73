/*
 * Registers SignupViewModel with Hilt's view model lookup, keyed by its fully qualified class
 * name. KeyModule adds that name to a string set, and BindsModule maps the same name to the view
 * model. The two strings must stay identical.
 */
package com.welmebex.android.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.profile.SignupViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.profile.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel vm);
  }
}
