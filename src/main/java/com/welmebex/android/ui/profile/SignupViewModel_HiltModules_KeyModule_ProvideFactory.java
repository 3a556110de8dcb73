/*
 * Exposes the key string from SignupViewModel's KeyModule as a Dagger Factory<String>. create()
 * hands every caller one shared instance, held in a nested holder class. provide() rejects a null
 * result from the key module before returning the string.
 */
package com.welmebex.android.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key module returns null, so a missing key fails here
    // rather than later in the lookup.
    return Preconditions.checkNotNullFromProvides(SignupViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded only on the first create() call. Class initialization guarantees
  // the instance is built exactly once, even when calls run concurrently.
  private static final class InstanceHolder {
    private static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
