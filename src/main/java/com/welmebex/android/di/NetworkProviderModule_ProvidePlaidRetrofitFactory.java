/*
 * Supplies a Retrofit for Plaid calls by passing the Retrofit from retrofitProvider to
 * NetworkProviderModule.providePlaidRetrofit and returning what the module gives back. A null
 * result raises NullPointerException.
 */
package com.welmebex.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkProviderModule_ProvidePlaidRetrofitFactory implements Factory<Retrofit> {
  /**
   * Input and output share the Retrofit type, so if this provider pointed back at this factory,
   * get() would recurse without end. It must come from another Retrofit binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkProviderModule_ProvidePlaidRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return providePlaidRetrofit(retrofitProvider.get());
  }

  public static NetworkProviderModule_ProvidePlaidRetrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkProviderModule_ProvidePlaidRetrofitFactory(retrofitProvider);
  }

  public static Retrofit providePlaidRetrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkProviderModule.INSTANCE.providePlaidRetrofit(retrofit));
  }
}
