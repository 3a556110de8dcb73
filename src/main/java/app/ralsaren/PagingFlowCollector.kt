/*
 * Feeds each paging snapshot from the fragment's view model trendSource into the adapter held here
 * as viewModel, collecting only while the fragment's lifecycle is at least started.
 */
package app.ralsaren

import androidx.lifecycle.flowWithLifecycle
import newslist.NewsListAdapter
import com.welmebex.android.ui.ralsaren.RalsaRenFragment
import kotlinx.coroutines.flow.collectLatest

class PagingFlowCollector(
    private val viewModel: NewsListAdapter,
    private val fragment: RalsaRenFragment,
) {
    suspend fun collect() {
        fragment.viewModel.trendSource.flowWithLifecycle(fragment.lifecycle).collectLatest { pagingData ->
            viewModel.submitPagingData(pagingData)
        }
    }
}
