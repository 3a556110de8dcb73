package newswidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.RemoteViews
import androidx.navigation.NavDeepLinkBuilder
import com.welmebex.android.R
import com.welmebex.android.models.WidgetArticles

/**
 * Draws the news widget: the stored articles, each with its date and, where it was downloaded, its
 * picture; a tap opens the article.
 */
object NewsWidgetUpdater {

    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        articles: WidgetArticles
    ) {
        val views = RemoteViews(context.packageName, R.layout.news_app_widget)
        views.removeAllViews(R.id.news_widget_list)
        views.setTextViewText(
            R.id.news_widget_empty,
            if (articles.list.isEmpty()) context.getString(R.string.news_widget_empty) else ""
        )
        articles.list.forEachIndexed { index, item ->
            val row = RemoteViews(context.packageName, R.layout.news_widget_item)
            row.setTextViewText(R.id.news_widget_item_title, item.title)
            row.setTextViewText(R.id.news_widget_item_date, item.date)
            // The first article shows its large picture, the others their thumbnails; the paths
            // are the files the worker downloaded.
            val picture = if (index == 0) item.imageUrl ?: item.thumbnailUrl else item.thumbnailUrl
            picture?.let { BitmapFactory.decodeFile(it) }?.let { row.setImageViewBitmap(R.id.news_widget_item_image, it) }
            val args = Bundle().apply {
                putInt("articleId", 0)
                putString("articleSlug", item.slug)
                putBoolean("isUnlocked", false)
            }
            val open = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.main_nav_graph_new)
                .setDestination(R.id.newsArticleFragment)
                .setArguments(args)
                .createPendingIntent()
            row.setOnClickPendingIntent(R.id.news_widget_item_title, open)
            views.addView(R.id.news_widget_list, row)
        }
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
