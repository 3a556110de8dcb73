/*
 * Injects an assisted view-model factory into an InsiderProfileFragment. create builds the
 * injector around a Provider. injectMembers fetches one factory from it and delegates to
 * injectFactory, a static method that just assigns the fragment's factory field and works with any
 * factory passed in.
 */
package com.welmebex.android.ui.selriro.insider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsiderProfileFragment_MembersInjector implements MembersInjector<InsiderProfileFragment> {
  private final Provider<InsiderProfileViewModel.AssistedFactory> factoryProvider;

  public InsiderProfileFragment_MembersInjector(
      Provider<InsiderProfileViewModel.AssistedFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InsiderProfileFragment> create(
      Provider<InsiderProfileViewModel.AssistedFactory> factoryProvider) {
    return new InsiderProfileFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InsiderProfileFragment instance) {
    // The provider's get runs anew for every fragment injected.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(InsiderProfileFragment instance,
      InsiderProfileViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
