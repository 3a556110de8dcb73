/*
 * Keeps the reading list of saved news articles: a Room DAO for rows, an in-memory set of saved
 * links, and background work launched in the supplied scope on the IO dispatcher. On creation, it
 * clears the set and reloads it through ReadingListLinksLoader. Saving goes through BookmarkAddJob
 * and removal through RemoveArticleBookmarkLambda. toggleSaved flips an item's saved flag right
 * away, without waiting for that background work to finish.
 */
package app.portfolio

import analytics.AnalyticsTracker
import app.readinglist.ReadingListDao
import app.readinglist.ReadingListEntity
import com.welmebex.android.models.BaseNewsListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Collections

class NewsRepository(
    val dao: ReadingListDao,
    val scope: CoroutineScope,
    val analytics: AnalyticsTracker,
) {
    /**
     * Wrapped with Collections.synchronizedSet because it is filled and changed from coroutines
     * running on the IO dispatcher.
     */
    val savedLinks: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    init {
        scope.launch(Dispatchers.IO) {
            savedLinks.clear()
            ReadingListLinksLoader(this@NewsRepository).load()
        }

    }

    /** Saves an article to the reading list (the database row, the link set and the bookmark event). */
    suspend fun insertEntity(entity: ReadingListEntity) = BookmarkAddJob(this, entity)()

    /** Rewrites a saved article's row with fresh details (the reading list's insert replaces). */
    suspend fun updateEntity(entity: ReadingListEntity) = coroutineScope { InsertNewsEntityBlock(this@NewsRepository, entity)(this) }

    fun openLink(link: String) {
        scope.launch(Dispatchers.IO) {
            RemoveArticleBookmarkLambda(this@NewsRepository, link)()
        }
    }

    fun toggleSaved(item: BaseNewsListModel.NewsListItemModel) {
        val stateFlow = item.isSaved
        // A null flag counts as not saved, so the first toggle of such an item saves it.
        val currentValue = stateFlow.value ?: false
        val isSaved = !currentValue

        val link = item.link
        if (isSaved) {
            // An item without a link is left as it is: no job is launched, and its saved flag is
            // not flipped.
            if (link == null) return

            val entity = ReadingListEntity(
                link = link,
                id = item.id,
                title = item.title,
                author = item.author,
                date = item.date,
                thumbnailUrl = item.thumbnailUrl,
                imageUrl = item.imageUrl,
                slug = item.slug,
                lockType = item.lockType,
                topicsList = null,
                authorSlug = item.authorSlug,
            )

            scope.launch(Dispatchers.IO) {
                BookmarkAddJob(this@NewsRepository, entity)()
            }

        } else {
            if (link == null) return
            openLink(link)
        }
        stateFlow.value = isSaved
    }
}
