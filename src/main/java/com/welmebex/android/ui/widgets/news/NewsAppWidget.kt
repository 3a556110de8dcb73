/*
 * Home-screen news widget provider that ties the widget's lifecycle to analytics, periodic refresh
 * work and stored state. Placing the first widget logs an ADDED event and schedules periodic
 * updates, and each removal logs REMOVED. Removing the last one cancels the periodic work and
 * wipes the shared preferences and stored articles. Redraws go through onUpdate, which hands the
 * ids to UpdateNewsWidgetCoroutine on a background coroutine, and option changes reuse that path
 * for a single id. A custom refresh action reschedules the periodic work before normal dispatch.
 */
package com.welmebex.android.ui.widgets.news

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.work.WorkManager
import app.widgets.news.BaseNewsWidget
import app.widgets.news.CleanNewsWidgetCoroutine
import app.widgets.news.NewsWidgetScheduler
import app.widgets.news.UpdateNewsWidgetCoroutine
import analytics.AnalyticsEventBuilder
import com.welmebex.android.models.WidgetArticles
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import analytics.AnalyticsTracker

/**
 * Implementation of App Widget functionality.
 */
class NewsAppWidget : BaseNewsWidget() {

    @Inject
    lateinit var dataStore: DataStore<WidgetArticles>
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * The platform calls this when the first instance is placed; "true" matches the lowercase
     * string WidgetReloadReceiver writes.
     */
    override fun onEnabled(context: Context) {

        AppLogger.log("onEnabled")

        val event = AnalyticsEventBuilder()
        event.setEvent(GaEventEnum.WIDGET)
        event.setLocation(GaLocationEnum.HOME_SCREEN)
        event.setElement(GaElementEnum.NEWS_WIDGET)
        event.setAction(GaActionEnum.ADDED)
        analytics.logEvent(event.build())
        analytics.setProperty("has_news_widget", "true")
        NewsWidgetScheduler.setupPeriodicUpdate(context)
    }

    /**
     * Called with the ids just removed; the REMOVED event and the "false" property are recorded on
     * each such call.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

        val event = AnalyticsEventBuilder()
        event.setEvent(GaEventEnum.WIDGET)
        event.setLocation(GaLocationEnum.HOME_SCREEN)
        event.setElement(GaElementEnum.NEWS_WIDGET)
        event.setAction(GaActionEnum.REMOVED)
        analytics.logEvent(event.build())
        analytics.setProperty("has_news_widget", "false")

        AppLogger.log("onDeleted")
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        AppLogger.log("onAppWidgetOptionsChanged")
        // Redraws only the widget whose size or options changed, by passing a one-element id array
        // through the normal update path.
        onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        AppLogger.log("onUpdate, ids $appWidgetIds")

        // Drawing runs on Dispatchers.Default in a new scope, and onUpdate returns at once without
        // waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            updateWidgets(context, appWidgetManager, appWidgetIds)
        }
    }

    override fun onDisabled(context: Context) {
        AppLogger.log("onDisabled")

        AppLogger.log("cancelPeriodicWork")
        // Removes the periodic work queued under this unique name; onDisabled runs once the last
        // instance has been removed.
        WorkManager.getInstance(context).cancelUniqueWork("news_widget_periodic_update")

        val sharedPreferences = context.getSharedPreferences(
            "news_widget_prefs", Context.MODE_PRIVATE
        )
        // apply() writes the cleared preferences in the background instead of blocking this
        // callback.
        sharedPreferences.edit().clear().apply()

        CoroutineScope(Dispatchers.IO).launch {
            clearWidgetData()
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        AppLogger.log("onRestored:")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        AppLogger.log("onReceive, action = " + intent?.action)
        // The reschedule happens before super.onReceive, which then passes the standard widget
        // actions on to onUpdate, onDeleted and the other callbacks.
        if (intent?.action == "action.REFRESH_NEWS_WIDGET_DATA") {
            NewsWidgetScheduler.setupPeriodicUpdate(context)
        }
        super.onReceive(context, intent)
    }

    /** Draws every given widget from the stored articles. */
    suspend fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) =
        UpdateNewsWidgetCoroutine(this, appWidgetIds, context, appWidgetManager).update()

    /** Empties the stored articles. */
    suspend fun clearWidgetData() = CleanNewsWidgetCoroutine(this).clean()

    companion object {

    }
}
