package com.welmebex.android.ui.stockdetails.dornero;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide as a Factory of String. get and the static provide both return the
 * module's class-name string after a non-null check. create returns one shared instance.
 */
public final class DorneRoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DorneRoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DorneRoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared instance once, when create first touches it.
   */
  private static final class InstanceHolder {
    private static final DorneRoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DorneRoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
