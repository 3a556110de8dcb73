/*
 * Exposes KeyModule.provide() as a Factory of String for the dependency graph. get() and the
 * static provide() both return the class-name string after a Dagger null check that throws if the
 * module returns null.
 */
package com.welmebex.android.ui.stockdetails.analystactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalystActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnalystActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnalystActivityViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on the first call to create(), so every caller shares
  // INSTANCE.
  private static final class InstanceHolder {
    private static final AnalystActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalystActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
