package newslist

import android.util.Log
import androidx.paging.PagingData
import com.welmebex.android.ui.news.list.NewsListFragment
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class NewsItemsCollector(val fragment: NewsListFragment) : FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        Log.d(fragment.logTag, "newsItems observed")
        fragment.newsAdapter.submitPagingData(value)
        // Stamp the update time after the new paging data is submitted, so the stamp follows the
        // data.
        fragment.newsAdapter.lastUpdated.set(LocalDateTime.now())
    }

}
