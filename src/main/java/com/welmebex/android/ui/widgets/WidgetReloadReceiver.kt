/*
 * Re-creates background refresh work after an app update or a device boot, but only for widgets
 * already on the home screen. For each widget provider it asks AppWidgetManager for placed ids,
 * and schedules that kind's periodic update only if some exist: news through NewsWidgetScheduler,
 * and the three movers kinds through MoversWorkScheduler. It also records as an analytics user
 * property whether news widgets exist.
 */
package com.welmebex.android.ui.widgets

import android.content.Context
import android.content.Intent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.widgets.InjectedWidgetReceiver
import app.widgets.movers.MostActiveWidgetReceiver
import app.widgets.movers.TopGainersWidgetReceiver
import app.widgets.movers.TopLosersWidgetReceiver
import com.welmebex.android.models.WidgetMoversCategory
import app.widgets.movers.MoversWorkScheduler
import app.widgets.news.NewsWidgetScheduler
import com.welmebex.android.ui.widgets.news.NewsAppWidget
import javax.inject.Inject
import logging.AppLogger
import analytics.AnalyticsTracker

class WidgetReloadReceiver : InjectedWidgetReceiver() {

    @Inject lateinit var analytics: AnalyticsTracker

    override fun onReceive(context: Context, intent: Intent?) {
        // The base receiver's handling runs first, and the lateinit analytics field is read only
        // further down.
        super.onReceive(context, intent)
        AppLogger.log("onReceive")

        // Any other action, or a null intent, stops here after logging, so nothing is scheduled.
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED || intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            val appHasNewsWidgets =
                AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, NewsAppWidget::class.java)).isNotEmpty()

            if (appHasNewsWidgets) {
                AppLogger.log("appHasNewsWidgets")

                NewsWidgetScheduler.setupPeriodicUpdate(context.applicationContext)
            }

            // Set in both cases as the lowercase string "true" or "false", the same values
            // NewsAppWidget writes.
            analytics.setProperty("has_news_widget", appHasNewsWidgets.toString().lowercase())

            // Each movers kind is checked on its own, so zero to three schedules are made. For
            // example, with gainers and most-active placed but no losers widget, two are made.
            if (AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, TopGainersWidgetReceiver::class.java)).isNotEmpty()) {
                MoversWorkScheduler.schedulePeriodicUpdate(context, WidgetMoversCategory.TopGainers)
            }
            if (AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, TopLosersWidgetReceiver::class.java)).isNotEmpty()) {
                MoversWorkScheduler.schedulePeriodicUpdate(context, WidgetMoversCategory.TopLosers)
            }
            if (AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, MostActiveWidgetReceiver::class.java)).isNotEmpty()) {
                MoversWorkScheduler.schedulePeriodicUpdate(context, WidgetMoversCategory.MostActive)
            }
        }
    }
}
