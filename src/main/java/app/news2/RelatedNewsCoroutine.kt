/*
 * Fetches up to four summary items from the first page of the article's topic. It narrows them
 * through the view model's related-item filter for the ticker, marks those already saved to the
 * reading list and publishes them as related news. A failed request is logged. A failed request, a
 * null list or an empty filtered result leaves relatedNews unchanged.
 */
package app.news2

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import app.api.getBodyOrReport
import com.welmebex.android.models.ArticleRelatedNews
import com.welmebex.android.models.NewsTopic
import com.welmebex.android.ui.news.article.NewsArticleViewModel

class RelatedNewsCoroutine(
    private val model: NewsArticleViewModel,
    private val topic: NewsTopic,
    private val ticker: String?,
    private val relatedNews: MediatorLiveData<ArticleRelatedNews?>
) {

    suspend operator fun invoke() = getBodyOrReport(
        model.api.requestSummary(
            page = 1,
            itemsPerPage = 4,
            topic = topic.slug
        )
    ) { Log.e(model.logTag, "related news for $topic: $it") }?.newsItems?.let {
        model.filterRelatedItems(it, ticker)
    }?.onEach {
        // mark items that are already in the reading list
        it.isInReadingList.value = model.readingListProvider.savedIds.contains(it.articleId)
    }?.takeIf { it.isNotEmpty() }?.let {

        relatedNews.value = ArticleRelatedNews(
            relatedTo = topic,
            null,
            items = it
        )
    }
}
