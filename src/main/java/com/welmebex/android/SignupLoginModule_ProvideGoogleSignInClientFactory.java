/*
 * Turns an injected Context provider into a GoogleSignInClient by passing the context to
 * SignupLoginModule's provide method. A fresh context is fetched and the module is called on every
 * get.
 */
package com.welmebex.android;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupLoginModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final Provider<Context> appContextProvider;

  public SignupLoginModule_ProvideGoogleSignInClientFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return provideGoogleSignInClient(appContextProvider.get());
  }

  public static SignupLoginModule_ProvideGoogleSignInClientFactory create(
      Provider<Context> appContextProvider) {
    return new SignupLoginModule_ProvideGoogleSignInClientFactory(appContextProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(Context appContext) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out a null
    // client.
    return Preconditions.checkNotNullFromProvides(SignupLoginModule.INSTANCE.provideGoogleSignInClient(appContext));
  }
}
