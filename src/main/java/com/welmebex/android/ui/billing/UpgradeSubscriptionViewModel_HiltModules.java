/*
 * Registers UpgradeSubscriptionViewModel with Hilt's view model lookup: KeyModule adds its fully
 * qualified class name to a string set, and BindsModule maps that same name to the view model.
 */
package com.welmebex.android.ui.billing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpgradeSubscriptionViewModel_HiltModules {
  private UpgradeSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey on binds below; both name the same view model entry.
      return "com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Binds exposes the concrete view model as a ViewModel entry in the string-keyed map.
     */
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel")
    public abstract ViewModel binds(UpgradeSubscriptionViewModel vm);
  }
}
