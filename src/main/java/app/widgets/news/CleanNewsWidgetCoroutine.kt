/*
 * Empties the news widget's stored articles by writing a default WidgetArticles, and logs each
 * call through Timber.
 */
package app.widgets.news

import timber.log.Timber
import com.welmebex.android.models.WidgetArticles
import com.welmebex.android.ui.widgets.news.NewsAppWidget

class CleanNewsWidgetCoroutine(private val widget: NewsAppWidget) {

    suspend fun clean() {
        Timber.d("cleanNewsWidgetData")
        widget.dataStore.updateData {
            WidgetArticles()
        }
    }
}
