package newswidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.welmebex.android.R
import com.welmebex.android.models.WidgetArticles

/**
 * Draws a news widget from the stored articles: each article's title and date in stored order; a
 * tap opens the app.
 */
object NewsWidgetUpdater {

    fun updateWidget(context: Context, manager: AppWidgetManager, widgetId: Int, articles: WidgetArticles) {
        val views = RemoteViews(context.packageName, R.layout.news_app_widget)
        views.removeAllViews(R.id.news_widget_items)
        articles.list.forEach { article ->
            val row = RemoteViews(context.packageName, R.layout.news_app_widget_item)
            row.setTextViewText(R.id.news_widget_item_title, article.title)
            row.setTextViewText(R.id.news_widget_item_date, article.date)
            views.addView(R.id.news_widget_items, row)
        }
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            views.setOnClickPendingIntent(
                R.id.news_widget_items,
                PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        manager.updateAppWidget(widgetId, views)
    }
}
