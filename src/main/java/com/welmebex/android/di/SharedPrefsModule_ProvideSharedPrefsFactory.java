/*
 * Supplies SharedPrefs by passing the Context from appContextProvider to
 * SharedPrefsModule.provideSharedPrefs and rejecting a null result with NullPointerException. The
 * Context is fetched on every get(), just before the module call.
 */
package com.welmebex.android.di;

import android.content.Context;

import com.welmebex.android.repositories.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsModule_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
  /**
   * This field is typed as plain Context. The class does not check which Context it receives and
   * passes it on unchanged.
   */
  private final Provider<Context> appContextProvider;

  public SharedPrefsModule_ProvideSharedPrefsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPrefs get() {
    return provideSharedPrefs(appContextProvider.get());
  }

  public static SharedPrefsModule_ProvideSharedPrefsFactory create(
      Provider<Context> appContextProvider) {
    return new SharedPrefsModule_ProvideSharedPrefsFactory(appContextProvider);
  }

  public static SharedPrefs provideSharedPrefs(Context appContext) {
    return Preconditions.checkNotNullFromProvides(SharedPrefsModule.INSTANCE.provideSharedPrefs(appContext));
  }
}
