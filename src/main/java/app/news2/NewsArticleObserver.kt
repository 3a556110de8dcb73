package app.news2

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.ui.news.article.NewsArticleViewModel
import com.welmebex.android.models.ArticleRelatedNews

/**
 * Called when a mediator source changes. The value itself is ignored; only the mode picks what to
 * refetch.
 */
class NewsArticleObserver(
    val viewModel: NewsArticleViewModel,
    val mediator: MediatorLiveData<*>,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Modes 0 and 2 observe a Boolean source, 1 and 3 a LockableArticleModel source;
        // 0 and 1 refresh the related topics, 2 and 3 the tags.
        when (mode) {
            0, 1 -> viewModel.fetchRelatedByTopic(mediator as MediatorLiveData<ArticleRelatedNews?>)
            else -> viewModel.fetchRelatedByTags(mediator as MediatorLiveData<ArticleRelatedNews?>)
        }
    }
}
