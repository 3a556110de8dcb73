package app.portfolio

import app.readinglist.ReadingListEntity
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum

class BookmarkAddJob(
    private val owner: ArticleBookmarks,
    private val bookmark: ReadingListEntity
) {
    /**
     * The database write comes first. If it throws, the in-memory link set and analytics are not
     * updated.
     */
    suspend operator fun invoke() {
        owner.dao.writeReadingList(bookmark)
        owner.savedLinks.add(bookmark.link)
        owner.analytics.sendClickEvent(GaLocationEnum.ALL_PAGES, GaElementEnum.ARTICLE_BOOKMARK_ADD)
    }
}
