/*
 * Declares the Dagger assisted factory that Hilt's worker support uses to build
 * SyncWatchlistWorkManager.
 */
package com.welmebex.android.workmanagers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncWatchlistWorkManager_AssistedFactory extends WorkerAssistedFactory<SyncWatchlistWorkManager> {
}
