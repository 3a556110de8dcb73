/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared factory held
 * in a lazily loaded holder class.
 */
package com.welmebex.android.ui.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided value is null, and the literal returned by
    // KeyModule never is.
    return Preconditions.checkNotNullFromProvides(NewsSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first access to INSTANCE through create.
   */
  private static final class InstanceHolder {
    private static final NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
