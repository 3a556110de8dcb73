/*
 * Registers ContactUsViewModel with Hilt's view model lookup through two modules that use the
 * fully qualified class name as the key. KeyModule adds that name to a set of strings, and
 * BindsModule maps the same name to the view model. The two strings must stay identical for the
 * lookup to find the binding.
 */
package com.welmebex.android.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactUsViewModel_HiltModules {
  private ContactUsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.profile.ContactUsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.profile.ContactUsViewModel")
    public abstract ViewModel binds(ContactUsViewModel vm);
  }
}
