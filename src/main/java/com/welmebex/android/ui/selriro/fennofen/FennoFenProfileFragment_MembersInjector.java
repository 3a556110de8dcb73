/*
 * Fills the factory field of a FennoFenProfileFragment. create turns a Provider of the assisted
 * factory into an injector, and injectMembers takes one factory from it per fragment and hands it
 * to the static injectFactory, which can also be called directly.
 */
package com.welmebex.android.ui.selriro.fennofen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FennoFenProfileFragment_MembersInjector implements MembersInjector<FennoFenProfileFragment> {
  private final Provider<FennoFenProfileViewModel.AssistedFactory> factoryProvider;

  public FennoFenProfileFragment_MembersInjector(
      Provider<FennoFenProfileViewModel.AssistedFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FennoFenProfileFragment> create(
      Provider<FennoFenProfileViewModel.AssistedFactory> factoryProvider) {
    return new FennoFenProfileFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FennoFenProfileFragment instance) {
    // The provider is queried on each injection, not cached when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FennoFenProfileFragment instance,
      FennoFenProfileViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
