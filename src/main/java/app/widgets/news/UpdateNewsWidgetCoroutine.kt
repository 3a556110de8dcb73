/*
 * Reads the stored articles once and pushes them to each given widget id through
 * NewsWidgetUpdater; a null id array updates no widget.
 */
package app.widgets.news

import android.appwidget.AppWidgetManager
import android.content.Context
import com.welmebex.android.models.WidgetArticles
import com.welmebex.android.ui.widgets.news.NewsAppWidget
import kotlinx.coroutines.flow.first
import newswidget.NewsWidgetUpdater

class UpdateNewsWidgetCoroutine(private val widget: NewsAppWidget, private val appWidgetIds: IntArray?, private val context: Context, private val appWidgetManager: AppWidgetManager) {

    suspend fun update() {
        // first() takes a single snapshot, so every widget in this call gets the same articles.
        val articles = widget.dataStore.data.first()
        appWidgetIds?.forEach { appWidgetId ->
            val articles = articles ?: WidgetArticles()
            NewsWidgetUpdater.updateWidget(
                context,
                appWidgetManager,
                appWidgetId,
                articles
            )
        }
    }
}
