/*
 * Registers a periodic WorkManager job that runs MoversFetchWorker every 30 minutes for one movers
 * category, passing the category's periodic work name as input data under the unique_movers_work
 * key.
 */
package app.widgets.movers

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import logging.AppLogger
import com.welmebex.android.models.WidgetMoversCategory
import com.welmebex.android.ui.widgets.movers.MoversFetchWorker
import java.util.concurrent.TimeUnit

object MoversWorkScheduler {

    fun schedulePeriodicUpdate(context: Context, category: WidgetMoversCategory) {
        AppLogger.d("setupPeriodicUpdate")
        // We will repeat every 30 min.
        val request = PeriodicWorkRequest.Builder(
            MoversFetchWorker::class.java,
            30, TimeUnit.MINUTES
        )
            .setInputData(
                Data.Builder()
                    .putString(
                        "unique_movers_work",
                        category.periodicWorkName
                    ).build()
            ).build()

        // Enqueuing under the category's unique name with CANCEL_AND_REENQUEUE replaces any
        // existing job for that category, so a repeat call restarts its schedule rather than
        // adding a second job.
        WorkManager.getInstance(context).apply {
            enqueueUniquePeriodicWork(
                category.periodicWorkName,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                request
            )
        }
    }


}
