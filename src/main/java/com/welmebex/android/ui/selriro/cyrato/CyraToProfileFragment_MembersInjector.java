/*
 * Writes a view-model factory into a CyraToProfileFragment's factory field. The static create
 * wraps a Provider in an injector, and injectMembers pulls one factory for each fragment and
 * passes it to injectFactory, which performs the field write.
 */
package com.welmebex.android.ui.selriro.cyrato;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyraToProfileFragment_MembersInjector implements MembersInjector<CyraToProfileFragment> {
  private final Provider<CyraToProfileViewModel.AssistedFactory> factoryProvider;

  public CyraToProfileFragment_MembersInjector(
      Provider<CyraToProfileViewModel.AssistedFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CyraToProfileFragment> create(
      Provider<CyraToProfileViewModel.AssistedFactory> factoryProvider) {
    return new CyraToProfileFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CyraToProfileFragment instance) {
    // The provider is asked again on every call rather than once at construction.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CyraToProfileFragment instance,
      CyraToProfileViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
