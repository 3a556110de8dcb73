/*
 * Feeds the news adapter with paging data from the data source's trendSource flow, collecting only
 * while the fragment's lifecycle is at least RESUMED.
 */
package app.stockdetail.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.stockdetails.StockDetailDataSource
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger
import newslist.NewsListAdapter

internal class LifecycleNewsCollector(
    private val dataSource: StockDetailDataSource,
    private val fragment: Fragment,
    private val newsAdapter: NewsListAdapter,

    ) {
    suspend fun collect() {
      // flowWithLifecycle stops upstream collection when the lifecycle drops below RESUMED and
      // restarts it on return; collectLatest cancels an unfinished submit when a newer value
      // arrives. collect suspends until the flow completes or the caller's scope is cancelled.
      dataSource.trendSource.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED).collectLatest {
        AppLogger.log("newsItems observed")
        newsAdapter.submitPagingData(it)
    }
    }
}
