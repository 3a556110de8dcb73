/*
 * Registers NotificationsSubscriptionsViewModel with Hilt. BindsModule puts it into the ViewModel
 * map under its class name, and KeyModule adds the same name to a string set.
 */
package com.welmebex.android.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsSubscriptionsViewModel_HiltModules {
  private NotificationsSubscriptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welmebex.android.ui.notifications.NotificationsSubscriptionsViewModel")
    public abstract ViewModel binds(NotificationsSubscriptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welmebex.android.ui.notifications.NotificationsSubscriptionsViewModel"; }
  }
}
