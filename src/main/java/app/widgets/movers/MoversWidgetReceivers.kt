/*
 * Home-screen widgets that each draw one movers category from the movers held by the repository.
 * Adding the first instance schedules the category's periodic work, and removing the last one
 * cancels it by the category's unique work name. A broadcast carrying the category's refresh
 * action schedules it again before normal dispatch. onUpdate reads the current movers off the main
 * thread and draws every requested widget id through draw. The three concrete receivers differ
 * only in the category they pass.
 */
package app.widgets.movers

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.app.PendingIntent
import android.widget.RemoteViews
import androidx.work.WorkManager
import app.binding2.AppComponent
import app.movers.WidgetMoversRepository
import app.widgets.WidgetEntryPoint
import com.welmebex.android.R
import com.welmebex.android.models.WidgetMovers
import com.welmebex.android.models.WidgetMoversCategory
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * A home-screen widget that lists one movers category (top gainers, top losers or most active)
 * from the movers its worker last saved, and refreshes them every 30 minutes while placed.
 */
abstract class MoversWidgetReceiver(val category: WidgetMoversCategory) : AppWidgetProvider() {

    /**
     * A receiver is not injected, so the repository is looked up from the application component on
     * each call. Both casts assume the entry point is an AppComponent and that the provider yields
     * a WidgetMoversRepository.
     */
    private fun repository(context: Context): WidgetMoversRepository =
        (EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java) as AppComponent)
            .moversRepositoryProvider.get() as WidgetMoversRepository

    override fun onEnabled(context: Context) {
        AppLogger.log("onEnabled ${category.name}")
        MoversWorkScheduler.schedulePeriodicUpdate(context, category)
    }

    override fun onDisabled(context: Context) {
        AppLogger.log("onDisabled ${category.name}")
        WorkManager.getInstance(context).cancelUniqueWork(category.periodicWorkName)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The category's refresh action re-schedules its periodic fetch.
        if (intent?.action == category.refreshAction) {
            MoversWorkScheduler.schedulePeriodicUpdate(context, category)
        }
        // The base class still dispatches onUpdate, onEnabled and the other callbacks, so the
        // refresh action is handled in addition to them, not instead of them.
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // goAsync keeps the broadcast alive after onUpdate returns. The finally block finishes it
        // even when the repository read throws.
        val pending = goAsync()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // first() takes only the value stored now instead of keeping a subscription open.
                val movers = repository(context).moversFlow(category).first()
                // Each id gets its own freshly built RemoteViews carrying the same content.
                appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, draw(context, movers)) }
            } finally {
                pending.finish()
            }
        }
    }

    fun draw(context: Context, movers: WidgetMovers): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.movers_widget)
        views.setTextViewText(R.id.movers_widget_title, context.getString(titleRes()))
        // Clearing the list first stops a redraw from adding rows after the previous ones.
        views.removeAllViews(R.id.movers_widget_list)
        if (movers.list.isEmpty()) {
            views.setTextViewText(R.id.movers_widget_empty, context.getString(R.string.movers_widget_empty))
        } else {
            // Resetting the text removes an earlier empty message once items arrive.
            views.setTextViewText(R.id.movers_widget_empty, "")
        }
        movers.list.forEach { item ->
            val row = RemoteViews(context.packageName, R.layout.movers_widget_item)
            row.setTextViewText(R.id.movers_widget_item_ticker, item.tickerName)
            row.setTextViewText(R.id.movers_widget_item_name, item.companyName)
            // Signed, two decimals, US locale: 3.456 gives "+3.46%" and -0.5 gives "-0.50%"; a
            // null change shows "-".
            row.setTextViewText(
                R.id.movers_widget_item_change,
                item.changePercent?.let { String.format(Locale.US, "%+.2f%%", it) } ?: "-"
            )
            views.addView(R.id.movers_widget_list, row)
        }
        // The widget opens the app's list of this category.
        val open = PendingIntent.getActivity(
            context, category.ordinal,
            Intent(Intent.ACTION_VIEW, Uri.parse(category.seeAllUrl)).setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Only the title opens the app. The category's ordinal is the request code, so each
        // category keeps a separate pending intent, which FLAG_UPDATE_CURRENT refreshes.
        views.setOnClickPendingIntent(R.id.movers_widget_title, open)
        return views
    }

    /**
     * The when covers all three categories; a new category needs a title here before it compiles.
     */
    private fun titleRes(): Int = when (category) {
        WidgetMoversCategory.TopGainers -> R.string.movers_widget_top_gainers
        WidgetMoversCategory.TopLosers -> R.string.movers_widget_top_losers
        WidgetMoversCategory.MostActive -> R.string.movers_widget_most_active
    }
}

class TopGainersWidgetReceiver : MoversWidgetReceiver(WidgetMoversCategory.TopGainers)

class TopLosersWidgetReceiver : MoversWidgetReceiver(WidgetMoversCategory.TopLosers)

class MostActiveWidgetReceiver : MoversWidgetReceiver(WidgetMoversCategory.MostActive)
