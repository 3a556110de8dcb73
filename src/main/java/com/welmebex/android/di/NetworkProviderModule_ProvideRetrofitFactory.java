/*
 * Supplies the base Retrofit by combining the OkHttpClient and the Moshi from their providers in
 * NetworkProviderModule.provideRetrofit. get() fetches the client first and the Moshi second, then
 * passes both to the static provideRetrofit. That method throws NullPointerException if the module
 * returns null.
 */
package com.welmebex.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkProviderModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkProviderModule_ProvideRetrofitFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are requested and the module is called again on every call, and this class keeps
    // no earlier result.
    return provideRetrofit(httpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkProviderModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkProviderModule_ProvideRetrofitFactory(httpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient httpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkProviderModule.INSTANCE.provideRetrofit(httpClient, moshi));
  }
}
