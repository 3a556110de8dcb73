/*
 * Schedules a one-time background watchlist sync through WorkManager, but only for a non-temporary
 * user whose migration flag reads false. The job waits for a network connection and is enqueued
 * under a fixed unique name, so repeated calls add no second job while one is unfinished.
 */
package com.welmebex.android.providers

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import resources.AppSettings
import com.welmebex.android.workmanagers.SyncWatchlistWorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WatchlistSyncProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private var settingsRepository: AppSettings
) {

    private val TAG: String = this::class.simpleName ?: "Unspecified"

    fun enqueueSyncIfNeeded() {
        val isNotTempUser = !settingsRepository.isTemporaryUser()
        // The explicit comparison with false means a null or true flag value skips the sync.
        val notPerformedSync = settingsRepository.watchlistMigrationCompletedSuccessfully.value == false
        Log.d(TAG, "enqueueSyncIfNeeded: init. isNotTempUser? = $isNotTempUser, notPerformedSync? = $notPerformedSync")
        if (notPerformedSync && isNotTempUser) {
            Log.d(TAG, "setupWatchlistMigrationIfNeeded: enqueue sync job")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val work = OneTimeWorkRequest.Builder(SyncWatchlistWorkManager::class.java)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .beginUniqueWork(
                    "SYNC_WATCHLIST",
                    ExistingWorkPolicy.KEEP,
                    work
                )
                .enqueue()
        }
    }
}
