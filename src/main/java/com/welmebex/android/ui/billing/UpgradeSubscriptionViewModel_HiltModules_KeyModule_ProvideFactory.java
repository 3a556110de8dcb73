/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the upgrade view model's key can be
 * added to the multibound key set.
 */
package com.welmebex.android.ui.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpgradeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class loads on first call, so creation is lazy and
    // made thread-safe by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, because this @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(UpgradeSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpgradeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
