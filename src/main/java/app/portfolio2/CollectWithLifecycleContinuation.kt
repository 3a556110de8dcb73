package app.portfolio2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.PagingData
import newslist.NewsListAdapter
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
suspend fun collectWithLifecycle(fragment: PortfolioFragment, adapter: NewsListAdapter) {
    // Collection runs only while the fragment is at least RESUMED and restarts on each resume. The
    // unchecked cast lets the paging data reach collectPagingData, which takes news-list models.
    fragment.getPortfolioViewModel().pagedHoldings.flowWithLifecycle(fragment.lifecycle,
        Lifecycle.State.RESUMED).collectLatest { pagingData -> collectPagingData(adapter, pagingData as PagingData<com.welmebex.android.models.BaseNewsListModel>) }
}
