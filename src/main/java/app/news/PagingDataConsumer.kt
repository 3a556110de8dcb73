/*
 * Passes each PagingData emission to the adapter's suspending submitData. The adapter is resolved
 * from the Lazy on the first call.
 */
package app.news

import androidx.paging.PagingData
import com.welmebex.android.models.BaseNewsListModel
import newslist.NewsListAdapter

class PagingDataConsumer(
    private val viewModelLazy: Lazy<NewsListAdapter>
) : suspend (PagingData<BaseNewsListModel>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<BaseNewsListModel>) {
        viewModelLazy.value.submitData(pagingData)
    }
}
