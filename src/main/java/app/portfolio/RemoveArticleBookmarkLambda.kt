/*
 * Deletes a bookmarked article's row through the DAO's shared clear statement. It then drops the
 * id from the in-memory savedLinks and records an analytics click.
 */
package app.portfolio

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum

class RemoveArticleBookmarkLambda(
    private val owner: NewsRepository,
    private val articleId: String,
) {
    suspend operator fun invoke() {
        val dao = this.owner.dao
        val cap = Callable {
            val statement = dao.clearQuery.acquire()
            try {
                // Index 1 is the statement's first placeholder. The finally block hands the shared
                // statement back even if the update throws.
                statement.bindString(1, articleId)
                dao.database.runInTransaction<Int> { statement.executeUpdateDelete() }
            } finally {
                dao.clearQuery.release(statement)
            }
        }
        // Runs the callable through Room's coroutine executor inside a transaction. If it throws,
        // savedLinks and analytics are left as they were.
        CoroutinesRoom.execute(dao.database, true, cap)

        this.owner.savedLinks.remove(this.articleId)
        this.owner.analytics.trackClick(GaLocationEnum.ALL_PAGES, GaElementEnum.ARTICLE_BOOKMARK_REMOVE)
    }
}
