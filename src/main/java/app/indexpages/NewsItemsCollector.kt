/*
 * Feeds each news PagingData emission into the list adapter and logs each arrival.
 */
package app.indexpages

import androidx.paging.PagingData
import com.welmebex.android.models.BaseNewsListModel
import newslist.NewsListAdapter
import logging.AppLogger

class NewsItemsCollector(
    private val adapter: NewsListAdapter
) {
    /**
     * This is used as the collectLatest callback in NewsItemsLifecycleCollector, so a newer
     * emission cancels a call that is still running.
     */
    suspend fun onPagingData(
        pagingData: PagingData<BaseNewsListModel>
    ) {
        AppLogger.log("newsItems observed")
        adapter.submitPagingData(pagingData)
    }

}
