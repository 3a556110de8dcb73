package app.portfolio

import kotlinx.coroutines.flow.Flow
import com.welmebex.android.models.BaseNewsListModel
import androidx.paging.PagingData
import app.api.NetworkCallback
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.portfolio2.AnalysisAveragesResponse
import com.welmebex.android.network.responses.portfolio2.AssetsEventsResponse
import com.welmebex.android.network.responses.portfolio2.AssetsWarningResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioOverviewResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary

/**
 * The portfolios' server data, each kept in a cache for a while (MarketDataRepository is the app's).
 */
interface SyncRepository : NetworkCallback {
    /** The portfolio's performance summary, reported or validated. */
    suspend fun refresh(portfolioId: Int, reported: Boolean): PortfolioPerformanceSummary?

    /** The warnings on the tickers. */
    suspend fun fetchByIds(tickers: Set<String>): List<AssetsWarningResponse>?

    /** The portfolio's analysis averages. */
    suspend fun fetchById(id: Int): AnalysisAveragesResponse?

    /** The portfolio's overview (gains and returns). */
    suspend fun fetchItems(id: Int, tickers: Set<String>): PortfolioOverviewResponse?

    /** The tickers' real-time quotes by ticker. */
    suspend fun saveItems(tickers: ArrayList<String>): Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem?>

    /** The portfolio's analysis (allocations and distributions). */
    suspend fun loadPage(id: Int, tickers: Set<String>): PortfolioAnalysisResponse?

    /** The tickers' dividends and earnings between the two dates. */
    suspend fun fetchFiltered(tickers: Set<String>, dateFrom: String, dateTo: String): Pair<List<AssetsEventsResponse.Dividend>, List<AssetsEventsResponse.Earning>>?

    /** The tickers' news, page by page (kept a while per ticker set). */
    suspend fun removeItems(tickers: Set<String>): Flow<PagingData<BaseNewsListModel>>
}
