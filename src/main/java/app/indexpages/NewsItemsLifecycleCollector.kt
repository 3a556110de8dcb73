/*
 * Collects the view model's trendSource paging stream while the fragment is at least STARTED, and
 * passes each emission to the news adapter through NewsItemsCollector.
 */
package app.indexpages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import newslist.NewsListAdapter
import com.welmebex.android.ui.indexpages.IndexPageFragment
import kotlinx.coroutines.flow.collectLatest

class NewsItemsLifecycleCollector(
    private val fragment: IndexPageFragment,
    private val adapter: NewsListAdapter,
) {
    /**
     * One NewsItemsCollector is made per collect call. collectLatest cancels an unfinished submit
     * when a newer PagingData arrives.
     */
    suspend fun collect() {
        fragment.viewModel.trendSource.flowWithLifecycle(
            fragment.lifecycle,
            Lifecycle.State.STARTED
        ).collectLatest(NewsItemsCollector(adapter)::onPagingData)
    }
}
