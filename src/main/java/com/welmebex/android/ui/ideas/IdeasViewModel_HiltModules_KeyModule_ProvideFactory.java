/*
 * Supplies the IdeasViewModel key string from KeyModule as a Dagger Factory. create returns one
 * shared instance from a holder class, which the JVM initialises on first access. provide checks
 * that the module's result is non-null before returning it.
 */
package com.welmebex.android.ui.ideas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdeasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdeasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdeasViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IdeasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdeasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
