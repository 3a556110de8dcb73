/*
 * Implements the assisted factory by passing each create call to SyncWatchlistWorkManager_Factory.
 * The caller supplies the Context and WorkerParameters, and the delegate supplies the injected
 * dependencies.
 */
package com.welmebex.android.workmanagers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncWatchlistWorkManager_AssistedFactory_Impl implements SyncWatchlistWorkManager_AssistedFactory {
  private final SyncWatchlistWorkManager_Factory delegateFactory;

  SyncWatchlistWorkManager_AssistedFactory_Impl(SyncWatchlistWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncWatchlistWorkManager create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps a single instance in a Provider that returns that same instance on every get, so all
   * lookups share one delegate factory.
   */
  public static Provider<SyncWatchlistWorkManager_AssistedFactory> create(
      SyncWatchlistWorkManager_Factory delegateFactory) {
    return InstanceFactory.create(new SyncWatchlistWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
