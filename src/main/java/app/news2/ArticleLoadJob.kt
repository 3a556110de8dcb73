/*
 * Loads one news article for the view model and posts it to the view model's LiveData in up to two
 * stages. When a list item is given, its fields are posted at once as a partial article, and the
 * full article is then fetched by id, or else by slug, and replaces it. Along the way it sets
 * reading-list flags from the provider's saved links, may count a grace view with the limit
 * provider, and refreshes the stored reading-list entry of a saved article. Posting with postValue
 * lets run be called off the main thread.
 */
package app.news2

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.getBodyOrReport
import com.welmebex.android.entities.LockType
import com.welmebex.android.entities.formatText
import com.welmebex.android.models.AuthorDetails
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.NewsArticleModel
import com.welmebex.android.models.NewsTopic
import com.welmebex.android.ui.news.article.NewsArticleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArticleLoadJob(
    private val articleId: Int?,
    private val slug: String?,
    private val listItem: BaseNewsListModel.NewsListItemModel?,
    private val viewModel: NewsArticleViewModel
) {

    suspend fun run() {

        // With no id, slug or list item there is nothing to show or fetch.
        if (articleId == null && slug == null && listItem == null) {
            return
        }

        Log.d(viewModel.logTag, "setArticleId: id = $articleId, slug = $slug")

        // Show what the list item already has while the full article is fetched
        if (listItem != null) {
            // Content, highlights and topic are left null and topic and stock lists empty until
            // the full article arrives.
            val article = NewsArticleModel(
                listItem.id,
                listItem.title,
                listItem.imageUrl,
                listItem.thumbnailUrl,
                null,
                listItem.date,
                listItem.link,
                emptyList(),
                listItem.lockType,
                null,
                null,
                listItem.slug,
                emptyList(),
                listItem.authorSlug
            ).also {
                // An article counts as saved when its sharing link is among the provider's saved
                // links.
                it.inReadingList.value = viewModel.readingListProvider.savedLinks.contains(it.sharingLink)
            }

            (viewModel.articleData as MutableLiveData<NewsArticleModel>).postValue(
                article
            )
            (viewModel.authorDetails as MutableLiveData<AuthorDetails>).postValue(
                AuthorDetails(listItem.author, null, null)
            )
        }

        when {
            // The id wins over the slug; with neither, only the partial article from the list item
            // has been posted.
            articleId != null -> viewModel.api.getNewsArticleById(articleId)
            slug != null -> viewModel.api.getNewsArticleBySlug(slug)
            else -> {
                // Bail out since not fetching by id or slug
                return
            }
        }.getBodyOrReport {
            // The block passes its value to onResponse under the label getNewsArticle; a null
            // result skips everything after.
            viewModel.run {

                onResponse(logTag, it, "getNewsArticle")
            }
        }?.let {

            it.data.let { dto ->
                val storyHighlights = dto?.storyHighlights?.formatText()
                // A topic is made only when the category has both a slug and a title.
                val topic = dto?.category?.let { cat ->
                    cat.slug?.let { slug ->
                        cat.title?.let { title ->
                            NewsTopic(
                                title,
                                slug
                            )
                        }
                    }
                }

                val article = NewsArticleModel(
                    dto?.id,
                    dto?.title,
                    dto?.image?.src,
                    dto?.thumbnail?.src,
                    dto?.content,
                    dto?.date,
                    dto?.link,
                    dto?.topics?.mapNotNull {
                        // Topics missing a title or slug are dropped, and a missing topic list
                        // becomes empty.
                        if (it?.title != null && it.slug != null) NewsTopic(
                            it.title,
                            it.slug
                        ) else null
                    }
                        ?: emptyList(),
                    dto?.lockType ?: LockType.Unknown,
                    storyHighlights,
                    topic,
                    dto?.slug,
                    dto?.stocks?.mapNotNull { it?.ticker },
                    dto?.author?.slug
                )

                // The flag is computed after the model is built because it depends on the sharing
                // link.
                val inReadingList = viewModel.readingListProvider.savedLinks.contains(article.sharingLink)
                article.inReadingList.value = inReadingList

                // Count a grace view when the article isn't unlocked and locking is enabled
                if (!viewModel.isUnlocked
                    && viewModel.isLockingEnabled
                    && article.lockType == LockType.GraceCount
                ) {
                    // Counts a view only when all three hold, for example a GraceCount article
                    // while locking is on and the article is not unlocked.
                    viewModel.limitProvider.addViewed()
                }

                (viewModel.articleData as MutableLiveData<NewsArticleModel>).postValue(article)
                (viewModel.authorDetails as MutableLiveData<AuthorDetails>).postValue(
                    AuthorDetails(
                        dto?.author?.name,
                        dto?.author?.bio,
                        dto?.author?.image?.src
                    )
                )

                // Only an already saved article has its stored entry refreshed, on the IO
                // dispatcher, and only if details can be built.
                if (inReadingList) {
                    viewModel.buildArticleDetails(article)?.let { entity ->
                        viewModel.readingListProvider.run {
                            scope.launch(Dispatchers.IO) {
                                updateEntity(entity)
                            }
                        }
                    }
                }
            }
        }
    }
}
