/*
 * Moves the local watchlist, stored in Room as portfolio 0, onto the backend as a background job.
 * It reads the local tickers, fetches the remote ones, uploads only the tickers that are
 * local-only, then fetches the remote list again and rewrites portfolio 0 from it. Any failed
 * network call returns retry, so WorkManager reruns the whole job, and local data is only replaced
 * after the upload and the refetch have both succeeded. Success paths set migration flags in
 * settings, and the full path also logs analytics and posts a notification.
 */
package com.welmebex.android.workmanagers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.welmebex.android.R
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.entities.StockTypeId
import app.api.WelmeBexApi
import com.welmebex.android.network.requests.AddTickerToWatchlistRequest
import com.welmebex.android.networking.takeIfSuccess
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.providers.PortfoliosProvider
import com.welmebex.android.providers.RoomPortfolioStorage
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.room.PositionStockEntity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers

class SyncWatchlistWorkManager @AssistedInject constructor(
        @Assisted val context: Context,
        @Assisted params: WorkerParameters,
        @WelmebexApi internal val api: WelmeBexApi,
        private val storage: RoomPortfolioStorage,
        private val settings: SettingsRepository,
        private val portfoliosProvider: PortfoliosProvider,
        private val analytics: AnalyticProvider
) : CoroutineWorker(context, params), ApiErrorLogger by ApiErrorLoggerImp() {

    /**
     * simpleName is null for anonymous classes, so the fallback keeps log calls from getting a
     * null tag.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    override suspend fun doWork(): Result {
        Log.d(TAG, "doWork: started sync")

        // The local read comes first so an empty watchlist finishes without any network call.
        val localSet = getLocalWatchlistTickers()

        if (localSet.isEmpty()) {
            Log.d(TAG, "doWork: local watchlist is empty")
            // With nothing to migrate, both flags are set, so no popup is expected; the later
            // success paths set only the completed flag.
            settings.apply {
                watchlistMigrationCompletedSuccessfully.field = true
                watchlistMigrationHasDisplayedUserPopup.field = true
            }
            return Result.success()
        }

        // A null result means the fetch failed and was already logged.
        val remoteSet = getBackendWatchlistTickers() ?: return Result.retry()
        // This is a set difference, e.g. local {A, B} minus remote {B, C} gives {A}.
        val exclusiveAndroidTickers = localSet - remoteSet

        Log.d(TAG, "doWork: local tickers: $localSet\n" +
                "remote tickers: $remoteSet\nexclusive tickers: $exclusiveAndroidTickers")

        /**
         * Every local ticker is already on the backend, nothing to sync
         */
        if (exclusiveAndroidTickers.isEmpty()) {
            Log.d(TAG, "doWork: no exclusive tickers")
            // The popup flag is left as it was here.
            settings.watchlistMigrationCompletedSuccessfully.field = true
            return Result.success()
        }

        // Builds one request per exclusive ticker; they all go out in a single batch call.
        val requests = exclusiveAndroidTickers.map {
            AddTickerToWatchlistRequest(
                    ticker = it
            )
        }

        // Comparing to null turns the success-or-null result into a boolean.
        val success = api.addStocksToWatchlist(requests).takeIfSuccess {
            handleApiError(TAG, it, "addMultipleTickersToWatchlist")
        } != null

        if (!success) return Result.retry()

        // fully sync the backend entry to the android counter part
        // for that only need the new set
        val new = api.getWatchlistTickers().takeIfSuccess {
            handleApiError(TAG, it, "getWatchlistTickers")
        } ?: return Result.retry()

        // write to room
        with(storage) {
            // Deleting portfolio 0 removes the watchlist, so it is recreated before positions
            // pointing at id 0 are inserted.
            dao.deletePortfolio(0)
            portfoliosProvider.addWatchlistIfMissing()
            // Every ticker is stored with the STOCK type, whatever it was locally.
            val positions = new.map {
                PositionStockEntity(
                        portfolioId = 0,
                        ticker = it,
                        stockTypeId = StockTypeId.STOCK
                )
            }
            dao.insertPositionStock(positions)
        }

        // This is set only after the Room write, so a crash before this point leaves the migration
        // marked unfinished.
        settings.watchlistMigrationCompletedSuccessfully.field = true


        val type = context.getString(R.string.remote_watchlist)
        analytics.logUserProperty(R.string.watchlist_type, type)
        analytics.logEvent(R.string.synced_watchlist)

        submitSuccessNotification()

        return Result.success()
    }

    /**
     * The network call runs on the IO dispatcher.
     */
    internal suspend fun getBackendWatchlistTickers(): HashSet<String>? = kotlinx.coroutines.withContext(Dispatchers.IO) {
        // null when the request failed
        api.getWatchlistTickers().takeIfSuccess {
            handleApiError(TAG, it, "getWatchlistTickers")
        }?.toHashSet()
    }


    /**
     * The DAO read runs on the Default dispatcher.
     */
    internal suspend fun getLocalWatchlistTickers(): HashSet<String> = kotlinx.coroutines.withContext(Dispatchers.Default) {
        storage.dao.getPortfolioTickers(0).toHashSet()
    }

    private fun submitSuccessNotification() {
        // Opens the app's launcher activity (MainActivity here, which shows the splash); Android
        // 12+ needs an explicit mutability flag.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // On Android 8 and later, the notification shows only if a channel with this id exists.
        val notification = NotificationCompat.Builder(context,  context.getString(R.string.firebase_channel_id_default))
                .setSmallIcon(R.drawable.logo_mini)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentTitle("Welmebex")
                .setContentText("Watchlist synchronised with Server")
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText("Watchlist synchronised with Server"))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
        // A fixed id means a later sync replaces this notification instead of adding a second one.
        NotificationManagerCompat.from(context).notify(1004, notification)
    }
}
