/*
 * Exposes KeyModule.provide() as a Factory of String for the dependency graph. Both get() and the
 * static provide() return the class-name string after a Dagger null check that throws if the
 * module returns null.
 */
package com.welmebex.android.ui.stockdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StockDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StockDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE once, on first use of create(), so every caller gets the same
  // factory.
  private static final class InstanceHolder {
    private static final StockDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
