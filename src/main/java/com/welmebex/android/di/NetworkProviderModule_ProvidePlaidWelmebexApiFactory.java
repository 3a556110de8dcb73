package com.welmebex.android.di;

import com.welmebex.android.networking.PlaidWelmebexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds PlaidWelmebexApi from whichever Retrofit the provider is bound to, so the base setup
 * comes from that binding, not from this class.
 */
public final class NetworkProviderModule_ProvidePlaidWelmebexApiFactory implements Factory<PlaidWelmebexApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkProviderModule_ProvidePlaidWelmebexApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaidWelmebexApi get() {
    return providePlaidWelmebexApi(retrofitProvider.get());
  }

  public static NetworkProviderModule_ProvidePlaidWelmebexApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkProviderModule_ProvidePlaidWelmebexApiFactory(retrofitProvider);
  }

  public static PlaidWelmebexApi providePlaidWelmebexApi(Retrofit retrofit) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkProviderModule.INSTANCE.providePlaidWelmebexApi(retrofit));
  }
}
