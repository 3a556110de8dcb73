/*
 * Background job that refreshes one kind of movers widget. The work name in the input data picks a
 * category and its receiver class. The repository loads that category, then an APPWIDGET_UPDATE
 * broadcast addressed to the receiver carries every placed id so those widgets redraw. A missing
 * or unknown name fails the work before anything is loaded.
 */
package com.welmebex.android.ui.widgets.movers

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import android.content.ComponentName
import app.movers.WidgetMoversRepository
import app.widgets.movers.MostActiveWidgetReceiver
import app.widgets.movers.TopGainersWidgetReceiver
import app.widgets.movers.TopLosersWidgetReceiver
import com.welmebex.android.models.WidgetMoversCategory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import logging.AppLogger

@HiltWorker
class MoversFetchWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: WidgetMoversRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {

        AppLogger.log("doWork")
        val uniqueWorkName = inputData.getString("unique_movers_work")
            ?: return Result.failure()

        // For example, "losers_widget_periodic_update" gives TopLosers with
        // TopLosersWidgetReceiver, and any other string returns failure.
        val (category, widgetClass) = when (uniqueWorkName) {
            "gainers_widget_periodic_update" -> WidgetMoversCategory.TopGainers to TopGainersWidgetReceiver::class.java
            "losers_widget_periodic_update" -> WidgetMoversCategory.TopLosers to TopLosersWidgetReceiver::class.java
            "most_active_widget_periodic_update" -> WidgetMoversCategory.MostActive to MostActiveWidgetReceiver::class.java
            else -> return Result.failure()
        }

        // Suspends until loading finishes, so the redraw broadcast below is sent only after this
        // call returns.
        repository.loadMovers(category)

        // Holds every placed instance of that receiver; if none are placed the array is empty and
        // the broadcast is still sent.
        val widgetsIds = AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(ComponentName(applicationContext, widgetClass))
        val intent =
            Intent(applicationContext, widgetClass)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetsIds)
        applicationContext.sendBroadcast(intent)


        return Result.success()
    }

    companion object
}
