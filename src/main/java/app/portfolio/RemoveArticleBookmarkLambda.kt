package app.portfolio

import androidx.room.CoroutinesRoom
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum

class RemoveArticleBookmarkLambda(
    private val owner: NewsRepository,
    private val articleId: String,
) {
    suspend operator fun invoke() {
        val dao = this.owner.dao
        val cap = com.google.android.gms.measurement.internal.i5_2(10, dao, articleId)
        // Runs the callable inside a Room transaction. savedLinks and analytics are updated only
        // after it returns, so a throwing call leaves both untouched.
        CoroutinesRoom.execute(dao.__db, true, cap)

        this.owner.savedLinks.remove(this.articleId)
        (this.owner.analytics as AnalyticsImpl).track(GaLocationEnum.ALL_PAGES, GaElementEnum.ARTICLE_BOOKMARK_REMOVE)
    }
}
