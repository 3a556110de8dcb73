package app.stockdetails

import androidx.paging.PagingData
import app.portfolio.NewsRepository
import com.welmebex.android.models.BaseNewsListModel
import kotlinx.coroutines.flow.Flow

/**
 * What a news list on a screen reads from its view model: the reading list (to mark and toggle
 * saved articles) and the paged news it shows.
 */
interface StockDetailDataSource {

    val readingListProvider: NewsRepository

    val trendSource: Flow<PagingData<BaseNewsListModel>>
}
