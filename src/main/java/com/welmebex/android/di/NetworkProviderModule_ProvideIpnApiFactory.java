/*
 * Supplies IpnApi by taking the Retrofit from its provider and passing it to
 * NetworkProviderModule.provideIpnApi. The null check on the module's result turns a null return
 * into a NullPointerException.
 */
package com.welmebex.android.di;

import com.welmebex.android.networking.IpnApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkProviderModule_ProvideIpnApiFactory implements Factory<IpnApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkProviderModule_ProvideIpnApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IpnApi get() {
    // The Retrofit is fetched again on each call, so IpnApi is built from whatever instance that
    // binding hands out at that moment.
    return provideIpnApi(retrofitProvider.get());
  }

  public static NetworkProviderModule_ProvideIpnApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkProviderModule_ProvideIpnApiFactory(retrofitProvider);
  }

  public static IpnApi provideIpnApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkProviderModule.INSTANCE.provideIpnApi(retrofit));
  }
}
