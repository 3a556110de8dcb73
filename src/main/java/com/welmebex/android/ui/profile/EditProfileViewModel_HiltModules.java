/*
 * Registers EditProfileViewModel with Hilt's view model lookup, keyed by its fully qualified class
 * name. KeyModule contributes that name to a string set, and BindsModule maps the same name to the
 * view model. A mismatch between the two strings would break the lookup.
 */
package com.welmebex.android.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.profile.EditProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.profile.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }
}
