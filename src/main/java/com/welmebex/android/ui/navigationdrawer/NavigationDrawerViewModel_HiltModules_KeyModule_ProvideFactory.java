/*
 * Supplies the view model's key string to Dagger: get() and the static provide() both call
 * KeyModule.provide() and check that the result is not null, while create() returns one shared
 * instance that InstanceHolder builds on first use.
 */
package com.welmebex.android.ui.navigationdrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NavigationDrawerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
