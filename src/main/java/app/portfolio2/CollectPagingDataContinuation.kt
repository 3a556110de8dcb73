/*
 * Forwards one PagingData emission of news-list models to the adapter's submitPagingData, once for
 * each emission collected.
 */
package app.portfolio2

import androidx.paging.PagingData
import newslist.NewsListAdapter

suspend fun collectPagingData(adapter: NewsListAdapter, pagingData: PagingData<com.welmebex.android.models.BaseNewsListModel>) {
    adapter.submitPagingData(pagingData)
}
