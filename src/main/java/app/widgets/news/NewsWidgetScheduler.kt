/*
 * Registers NewsFetchWorker with WorkManager to refresh the news widget every 30 minutes under one
 * fixed unique work name.
 */
package app.widgets.news

import timber.log.Timber
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.welmebex.android.ui.widgets.news.NewsFetchWorker
import java.util.concurrent.TimeUnit

object NewsWidgetScheduler {

    @JvmStatic
    fun setupPeriodicUpdate(context: Context) {
        Timber.d("setupPeriodicUpdate")
        // Thirty minutes is above WorkManager's 15-minute minimum period, so the interval is not
        // raised.
        val work: PeriodicWorkRequest =
            PeriodicWorkRequestBuilder<NewsFetchWorker>(
                30L, TimeUnit.MINUTES

            )
                .build()
        
        // CANCEL_AND_REENQUEUE cancels any work already queued under this name and starts the
        // schedule again, so repeated setup calls leave only one periodic job.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                "news_widget_periodic_update",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                work
            )
    }
}
