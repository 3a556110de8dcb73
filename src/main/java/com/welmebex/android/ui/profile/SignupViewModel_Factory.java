/*
 * Creates SignupViewModel from a single provider of the shared login and signup logic. Each get()
 * resolves it again. Unlike LoginViewModel_Factory, it needs no notification token manager.
 */
package com.welmebex.android.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  // Requests the interface type rather than the implementation, leaving the graph to choose the
  // bound implementation.
  private final Provider<LoginSignupSharedLogic> sharedLogicProvider;

  public SignupViewModel_Factory(Provider<LoginSignupSharedLogic> sharedLogicProvider) {
    this.sharedLogicProvider = sharedLogicProvider;
  }

  @Override
  public SignupViewModel get() {
    return newInstance(sharedLogicProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<LoginSignupSharedLogic> sharedLogicProvider) {
    return new SignupViewModel_Factory(sharedLogicProvider);
  }

  // Builds the view model from logic that is already resolved, bypassing the provider.
  public static SignupViewModel newInstance(LoginSignupSharedLogic sharedLogic) {
    return new SignupViewModel(sharedLogic);
  }
}
