/*
 * Adds the assisted factory to Dagger's worker-factory map under the worker's fully qualified
 * class name, which is the key Hilt uses to find a factory when WorkManager asks for that class.
 */
package com.welmebex.android.workmanagers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncWatchlistWorkManager_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.welmebex.android.workmanagers.SyncWatchlistWorkManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncWatchlistWorkManager_AssistedFactory factory);
}
