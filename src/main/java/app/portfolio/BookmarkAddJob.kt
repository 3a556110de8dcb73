/*
 * Adds a reading-list bookmark: the news entity insert runs in a child coroutine scope that must
 * finish, children included, before the link joins the owner's saved set and a bookmark click is
 * tracked.
 */
package app.portfolio

import app.readinglist.ReadingListEntity
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import kotlinx.coroutines.coroutineScope

class BookmarkAddJob(
    private val owner: NewsRepository,
    private val bookmark: ReadingListEntity
) {
    suspend operator fun invoke() {
        coroutineScope { InsertNewsEntityBlock(owner, bookmark)(this) }
        owner.savedLinks.add(bookmark.link)
        owner.analytics.trackClick(GaLocationEnum.ALL_PAGES, GaElementEnum.ARTICLE_BOOKMARK_ADD)
    }
}
