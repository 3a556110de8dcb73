/*
 * Logs that news items were observed, then hands the paging data to the adapter.
 */
package renvovel

import androidx.paging.PagingData
import logging.AppLogger
import com.welmebex.android.models.BaseNewsListModel
import newslist.NewsListAdapter

suspend fun NewsListAdapter.collectNewsItems(newsItems: PagingData<BaseNewsListModel>) {
    AppLogger.log("newsItems observed")
    submitPagingData(newsItems)
}
