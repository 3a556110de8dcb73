/*
 * Creates LoginViewModel from two providers: the shared login and signup logic, and a
 * NotificationTokenManager. The constructor keeps the providers. Each get() resolves both and
 * passes the values to newInstance.
 */
package com.welmebex.android.ui.profile;

import app.portfolio.NotificationTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Typed as the LoginSignupSharedLogic interface, so the graph decides which implementation is
  // supplied. SignupViewModel_Factory requests the same type.
  private final Provider<LoginSignupSharedLogic> sharedLogicProvider;

  private final Provider<NotificationTokenManager> notificationsRegistrationProvider;

  public LoginViewModel_Factory(Provider<LoginSignupSharedLogic> sharedLogicProvider,
      Provider<NotificationTokenManager> notificationsRegistrationProvider) {
    this.sharedLogicProvider = sharedLogicProvider;
    this.notificationsRegistrationProvider = notificationsRegistrationProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are resolved on every call, so the new view model gets whatever scope the
    // graph gives the shared logic and the token manager.
    return newInstance(sharedLogicProvider.get(), notificationsRegistrationProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginSignupSharedLogic> sharedLogicProvider,
      Provider<NotificationTokenManager> notificationsRegistrationProvider) {
    return new LoginViewModel_Factory(sharedLogicProvider, notificationsRegistrationProvider);
  }

  // The second parameter receives a resolved manager instance, not a provider.
  public static LoginViewModel newInstance(LoginSignupSharedLogic sharedLogic,
      NotificationTokenManager notificationsRegistrationProvider) {
    return new LoginViewModel(sharedLogic, notificationsRegistrationProvider);
  }
}
