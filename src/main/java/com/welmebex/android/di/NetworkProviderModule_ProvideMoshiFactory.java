/*
 * Supplies Moshi from NetworkProviderModule.provideMoshi, which takes no inputs, so this factory
 * holds no state.
 */
package com.welmebex.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkProviderModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static NetworkProviderModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkProviderModule.INSTANCE.provideMoshi());
  }

  /**
   * The holder class is initialised on the first create(), and it keeps one shared factory because
   * a stateless factory needs only one copy.
   */
  private static final class InstanceHolder {
    private static final NetworkProviderModule_ProvideMoshiFactory INSTANCE = new NetworkProviderModule_ProvideMoshiFactory();
  }
}
