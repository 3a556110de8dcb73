package com.welmebex.android.ui.widgets

import android.content.Context
import android.content.Intent
import app.binding.getWidgetIds
import app.widgets.InjectedWidgetReceiver
import app.widgets.movers.MostActiveWidgetReceiver
import app.widgets.movers.TopGainersWidgetReceiver
import app.widgets.movers.TopLosersWidgetReceiver
import com.welmebex.android.models.WidgetMoversCategory
import com.welmebex.android.ui.widgets.movers.MoversFetchWorker
import com.welmebex.android.ui.widgets.news.NewsAppWidget
import app.widgets.news.NewsWidgetScheduler
import javax.inject.Inject
import logging.AppLogger
import analytics.AnalyticsTracker

class WidgetReloadReceiver : InjectedWidgetReceiver() {

    @Inject lateinit var analytics: AnalyticsTracker

    /**
     * Only app-update and boot broadcasts re-schedule periodic fetches, and only for widget kinds
     * that still have at least one placed instance.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        AppLogger.log("onReceive")

        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED || intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            val appHasNewsWidgets =
                context.getWidgetIds(NewsAppWidget::class.java).isNotEmpty()

            if (appHasNewsWidgets) {
                AppLogger.log("appHasNewsWidgets")

                NewsWidgetScheduler.setupPeriodicUpdate(context.applicationContext)
            }

            // Written whether true or false, so the property re-syncs with what is actually
            // placed; the values match the strings NewsAppWidget writes.
            analytics.setProperty("has_news_widget", appHasNewsWidgets.toString().lowercase())

            // Each movers category is checked and scheduled on its own.
            if (context.getWidgetIds(TopGainersWidgetReceiver::class.java).isNotEmpty()) {
                MoversFetchWorker.schedulePeriodicUpdate(context, WidgetMoversCategory.TopGainers)
            }
            if (context.getWidgetIds(TopLosersWidgetReceiver::class.java).isNotEmpty()) {
                MoversFetchWorker.schedulePeriodicUpdate(context, WidgetMoversCategory.TopLosers)
            }
            if (context.getWidgetIds(MostActiveWidgetReceiver::class.java).isNotEmpty()) {
                MoversFetchWorker.schedulePeriodicUpdate(context, WidgetMoversCategory.MostActive)
            }
        }
    }
}
