/*
 * Refreshes the news home-screen widgets as a WorkManager coroutine job. doWork runs loadNewsItems
 * on the IO dispatcher, saves the result to the DataStore, and then redraws every placed
 * NewsAppWidget with the stored value. loadNewsItems reads the worker's api and context and calls
 * its loadImage for each picture. loadImage suspends until the Glide listener resumes it. An empty
 * fetch keeps the old articles on screen and makes WorkManager retry the job.
 */
package com.welmebex.android.ui.widgets.news

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.bumptech.glide.Glide
import com.welmebex.android.R
import com.welmebex.android.models.WidgetArticleItem
import com.welmebex.android.models.WidgetArticles
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.label.Formatters
import android.content.ComponentName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.widgets.news.ImageLoadUrlListener
import newswidget.NewsWidgetUpdater

@HiltWorker
class NewsFetchWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    @JvmField val dataStore: DataStore<WidgetArticles>,
    @JvmField val api: WelmeBexApi,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        AppLogger.d("doWork")
        // Set inside the IO block, so the initial true is always overwritten before it is read.
        var loaded = true
        // updateData returns the data as stored after the update, so after an empty fetch the
        // widgets still get the previous articles.
        val articles = withContext(Dispatchers.IO) {
            val items = loadNewsItems(this@NewsFetchWorker)
            loaded = items.isNotEmpty()
            // This replaces the whole stored list. When nothing was loaded, the previously
            // stored articles are kept.
            dataStore.updateData { current -> if (items.isEmpty()) current else WidgetArticles(items) }
        }
        AppLogger.d("doWork finished loading items")

        // Holds the IDs of all placed instances of NewsAppWidget; with none placed the loop does
        // nothing and only the success or retry result matters.
        val widgetIds = AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(ComponentName(applicationContext, NewsAppWidget::class.java))
        val widgetManager = AppWidgetManager.getInstance(applicationContext)
        widgetIds.forEach {
            NewsWidgetUpdater.updateWidget(applicationContext, widgetManager, it, articles)
        }

        // When nothing was loaded, WorkManager is asked to retry this run.
        return if (loaded) Result.success() else Result.retry()
    }

    // Downloads the image through Glide; the listener resumes the continuation with the result
    suspend fun loadImage(width: Int, url: String): String? = suspendCancellableCoroutine { cont ->
        Glide.with(applicationContext).downloadOnly().load(url)
            .addListener(ImageLoadUrlListener(url, cont))
            .submit(width, width)
    }

    companion object {
        /**
         * Returns an empty list when the request fails or has no items, which doWork treats as not
         * loaded. Images load one after another, each suspending the loop until Glide finishes.
         */
        suspend fun loadNewsItems(worker: NewsFetchWorker): List<WidgetArticleItem> {
            val dateFormat = Formatters.mediumDate
            AppLogger.d("getNewsItems from network")
            val width =
                worker.applicationContext.resources.getDimensionPixelSize(R.dimen.widget_side_image_width)

            val response = worker.api.getNewsPosts(0, 6, null, null, null)
                .getBodyOrReport { AppLogger.e("getNewsPosts failed: $it") }
            val newsItems = response?.newsItems ?: return emptyList()
            val jobs = mutableListOf<WidgetArticleItem>()

            newsItems.forEachIndexed { index, item ->
                val title = item.title
                val slug = item.slug
                // Skipped posts still take up their index, so if the first post lacks a title, no
                // article gets the large image.
                if (title == null || slug == null) return@forEachIndexed

                // only the first article gets the large image
                val imageSrc = item.image?.src
                val mainImage = if (index == 0 && imageSrc != null) {
                    val newsWidth =
                        worker.applicationContext.resources.getDimensionPixelSize(R.dimen.news_widget_hide_image_width)
                    // Requested as a square of the wider news width, for the first post only.
                    worker.loadImage(newsWidth, imageSrc)
                } else null
                // The thumbnail is fetched at the smaller side width, and a missing thumbnail
                // gives a null side image.
                val sideImage = item.thumbnail?.src?.let { worker.loadImage(width, it) }
                jobs.add(
                    WidgetArticleItem(
                        title,
                        item.date?.format(dateFormat).orEmpty(),
                        slug,
                        sideImage,
                        mainImage
                    )
                )
            }

            return jobs
        }
    }
}
