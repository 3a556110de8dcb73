/*
 * Collects the view model's trendSource with collectLatest, passing each PagingData to a new
 * NewsItemsCollector for the fragment.
 */
package newslist

import com.welmebex.android.ui.news.list.NewsListFragment
import kotlinx.coroutines.flow.collectLatest

class NewsFlowCollector(
    val fragment: NewsListFragment
) {

    suspend fun collect() {
        fragment.viewModel.trendSource.collectLatest(NewsItemsCollector(fragment)::emit)
    }

}
