/*
 * Loads news items through the worker, stamps them with the current time in milliseconds, stores
 * that snapshot in the worker's DataStore and returns it.
 */
package app.widgets.news

import com.welmebex.android.models.WidgetArticles
import com.welmebex.android.ui.widgets.news.NewsFetchWorker

class FetchNewsArticlesCoroutine(private val worker: NewsFetchWorker) {
    suspend fun fetch(): WidgetArticles {
        val newsItems = NewsFetchWorker.loadNewsItems(worker)
        val tempArticles = WidgetArticles(newsItems, System.currentTimeMillis())
        worker.dataStore.updateData { _ ->
            tempArticles

        }
        // Returns the same instance that was stored, so callers need not read the DataStore back.
        return tempArticles
    }
}
