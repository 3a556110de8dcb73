/*
 * Supplies the NotificationsSubscriptionsViewModel key string to Dagger through one shared factory
 * instance that holds no state.
 */
package com.welmebex.android.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, since a provides method may
    // not yield null.
    return Preconditions.checkNotNullFromProvides(NotificationsSubscriptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE when create first runs, and class loading makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NotificationsSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
