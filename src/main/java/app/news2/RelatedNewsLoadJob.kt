/*
 * Fetches related news for a list of ids, filters the items through the view model against source,
 * marks each one's reading-list state from saved links, and publishes the result into the given
 * MediatorLiveData.
 */
package app.news2

import androidx.lifecycle.MediatorLiveData
import app.api.getBodyOrReport
import com.welmebex.android.models.ArticleRelatedNews
import com.welmebex.android.ui.news.article.NewsArticleViewModel

class RelatedNewsLoadJob(
    private val viewModel: NewsArticleViewModel,
    private val ids: List<String>,
    private val source: String,
    private val relatedNews: MediatorLiveData<ArticleRelatedNews>
) {
    suspend fun run() {
        val api = viewModel.api

        // The ids are sent as one string, joined with joinToString's default comma-and-space
        // separator.
        val response = api.requestSummary(
            1,
            4,
            ids = ids.joinToString()
        ).getBodyOrReport {
            // The block hands its value to showToastError; a null response leaves the items null.
            viewModel.run {

                showToastError(it)
            }
        }

        val relatedNewsItems = response?.newsItems?.let {
            viewModel.filterRelatedItems(it, source)?.also {
                it.forEach { item ->
                    item.inReadingList.value = viewModel.readingListProvider.savedLinks.contains(item.sharingLink)
                }
            }
        }

        // A null or empty result leaves the existing value untouched; assigning value, unlike
        // postValue, must happen on the main thread.
        if (!relatedNewsItems.isNullOrEmpty()) {
            relatedNews.value = ArticleRelatedNews(
                title = null,
                related = relatedNewsItems,
                relatedIds = ids
            )
        }
    }
}
