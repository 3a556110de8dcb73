/*
 * Collects the fragment view model's searchResults while the lifecycle is at least STARTED and
 * sends each emission to PagingDataConsumer. collectLatest cancels a submission still in progress
 * when newer results arrive.
 */
package app.news

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.news.NewsSearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import newslist.NewsListAdapter

class PagingFlowCollector(
    private val fragment: NewsSearchFragment,
    private val viewModelLazy: Lazy<NewsListAdapter>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.searchResults.flowWithLifecycle(fragment.lifecycle).collectLatest(
            PagingDataConsumer(viewModelLazy)
        )
    }
}
