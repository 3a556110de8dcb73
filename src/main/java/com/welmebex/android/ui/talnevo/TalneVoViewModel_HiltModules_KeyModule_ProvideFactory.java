/*
 * Exposes KeyModule's string as a Dagger Factory; get() forwards to the static provide(), and
 * create() hands out one shared instance.
 */
package com.welmebex.android.ui.talnevo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalneVoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TalneVoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TalneVoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, when create() first touches InstanceHolder.
     */
    private static final TalneVoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalneVoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
