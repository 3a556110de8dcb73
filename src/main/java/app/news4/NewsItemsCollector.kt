package app.news4

import androidx.paging.PagingData
import com.welmebex.android.models.BaseNewsListModel
import java.time.LocalDateTime
import logging.AppLogger

class NewsItemsCollector constructor(
    private val fragment: NewsTabsFragment
) {

    suspend fun onPagingData(it: PagingData<BaseNewsListModel>) {
        AppLogger.debug("newsItems observed")
        // Stamped before every submitted page set, as the submit suspends until newer paging data
        // arrives, so the timestamp tracks the latest data.
        fragment.articlesAdapter.lastUpdated.set(LocalDateTime.now())
        fragment.articlesAdapter.submitPagingData(it)
    }
}
