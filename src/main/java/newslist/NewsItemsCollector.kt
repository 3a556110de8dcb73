package newslist

import android.util.Log
import androidx.paging.PagingData
import com.welmebex.android.ui.news.list.NewsListFragment
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class NewsItemsCollector(val fragment: NewsListFragment) : FlowCollector<PagingData<com.welmebex.android.models.BaseNewsListModel>> {

    override suspend fun emit(value: PagingData<com.welmebex.android.models.BaseNewsListModel>) {
        Log.d(fragment.logTag, "newsItems observed")
        // Stamp the update time before the new paging data is submitted: the submit suspends until
        // newer paging data arrives, and collectLatest cancels it then.
        fragment.adapter.lastUpdated.set(LocalDateTime.now())
        fragment.adapter.submitPagingData(value)
    }

}
