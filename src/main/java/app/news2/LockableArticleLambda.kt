/*
 * Observer callback that keeps a shared lockable-article holder and its live data in step,
 * choosing its branch by id. Id 0 reacts to a limit-status change by recomputing only the unlock
 * flag. Any other id wraps a newly received article and recomputes access. Setting liveData.value
 * requires the main thread.
 */
package app.news2

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.LimitStatus
import com.welmebex.android.models.LockableArticleModel
import com.welmebex.android.models.NewsArticleModel
import com.welmebex.android.ui.news.article.NewsArticleViewModel
import kotlin.jvm.internal.Ref

class LockableArticleLambda(
    private val ref: Ref.ObjectRef<LockableArticleModel>,
    private val liveData: MediatorLiveData<LockableArticleModel>,
    private val viewModel: NewsArticleViewModel,
    private val id: Int,
) : ((Any?) -> Unit) {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val it = p1 as LimitStatus
                // copy keeps the current article and changes only isUnlocked.
                ref.element = ref.element.copy(
                    isUnlocked = viewModel.canAccessArticle(ref)
                )
                liveData.value = ref.element
            } else -> {
                val it = p1 as NewsArticleModel
                ref.element = LockableArticleModel(
                    article = it,
                    isUnlocked = viewModel.canAccessArticle(ref)
                )
                liveData.value = ref.element
            }
        }
    }
}
