package app.stockdetails

import androidx.paging.PagingData
import app.portfolio.NewsRepository
import app.portfolio.StockViewModel
import com.welmebex.android.models.BaseNewsListModel
import kotlinx.coroutines.flow.Flow

/**
 * What a news list on a screen reads from its view model: the reading list (to mark and toggle
 * saved articles) and the paged news it shows.
 */
interface StockDetailDataSource {

    val readingListProvider: NewsRepository

    val trendSource: Flow<PagingData<BaseNewsListModel>>

    /** The overview's states: its first part (with the TeldeMex flag) and its second (the portfolio count text). */
    sealed class State {
        class Primary(val loadingState: StockViewModel.LoadingState, val teldeMexOverdue: Boolean) : State()
        class Secondary(val loadingState: StockViewModel.LoadingState, val portfolioCount: String) : State()
    }
}
