/*
 * Connects a Retrofit binding to the WelmeBexApi binding through
 * NetworkProviderModule.provideWelmebexApi. Its product has the WelmeBexApi type that
 * WelmebexMessagingService_MembersInjector assigns to the service's api field.
 */
package com.welmebex.android.di;

import com.welmebex.android.networking.WelmeBexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Turns the Retrofit from its provider into a WelmeBexApi, asking the provider again and calling
 * the module on every get().
 */
public final class NetworkProviderModule_ProvideWelmebexApiFactory implements Factory<WelmeBexApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkProviderModule_ProvideWelmebexApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WelmeBexApi get() {
    return provideWelmebexApi(retrofitProvider.get());
  }

  public static NetworkProviderModule_ProvideWelmebexApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkProviderModule_ProvideWelmebexApiFactory(retrofitProvider);
  }

  public static WelmeBexApi provideWelmebexApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here rather than a null api that would
    // surface later in whoever injected it.
    return Preconditions.checkNotNullFromProvides(NetworkProviderModule.INSTANCE.provideWelmebexApi(retrofit));
  }
}
