package app.portfolio

import app.api.NetworkCallback
import java.util.concurrent.atomic.AtomicBoolean
import com.welmebex.android.models.StockModel
import androidx.paging.PagingData
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.AddTicker
import com.welmebex.android.models.AllocationPair
import com.welmebex.android.models.PortfolioAllocationState
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.SearchItem
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.models.UpcomingEventEntity
import kotlinx.coroutines.flow.Flow
import app.portfolio.db.PositionStockEntity
import kotlinx.coroutines.flow.first

/**
 * The holdings of the user's portfolios and watchlist: adding, removing and editing them on the
 * server and in the database (PortfolioRepositoryImpl is the app's). Portfolio ids: -2 a portfolio
 * not created yet, -1 none, 0 the watchlist.
 */
interface CryptoFeedSource : NetworkCallback {
    /** Set when another screen changed the selected portfolio's holdings; the portfolio screen reloads them on return. */
    val refreshRequired: AtomicBoolean

    fun isStockInPortfolio(portfolioId: Int, ticker: String): Flow<Boolean>

    fun getPositionTickersFlow(portfolioId: Int): Flow<List<String>>

    /** The portfolio's stored positions, read again whenever its tickers change. */
    fun positionsFlow(portfolioId: Int): Flow<List<PositionStockEntity>>

    /** The portfolio's holdings as add-stock rows, each one already in the portfolio. */
    suspend fun stocksOf(portfolioId: Int): List<SearchItem> =
        getPositionTickersFlow(portfolioId).first().map { SearchItem.Stock(it, it, isInPortfolio = true) }

    /** The tickers' dividends and earnings of the next 90 days. */
    suspend fun getUpcomingEvents(tickers: Set<String>): List<UpcomingEventEntity>

    /** The tickers' analyst and price-drop warnings. */
    suspend fun getStockWarnings(tickers: Set<String>): List<StockWarningModel>

    suspend fun addStock(portfolioId: Int, ticker: String, stockTypeId: StockTypeId, exchange: String, shortTermOperation: Boolean): AddTicker

    suspend fun addStockToWatchlist(ticker: String, stockTypeId: StockTypeId, exchange: String, shortTermOperation: Boolean): AddTicker

    suspend fun addTickersToPortfolio(portfolioId: Int, tickers: List<String>): Boolean

    suspend fun createPortfolioWithStocks(portfolioName: String, tickers: List<String>): AddTicker

    suspend fun removeStockFromWatchlist(portfolioId: Int, ticker: String): Boolean

    suspend fun updateStockInPortfolio(portfolioId: Int, ticker: String?, stockId: Int?, stockPurchasePrice: Double?): Boolean

    suspend fun updateStockPriceAndShares(portfolioId: Int, stockId: Int?, shares: Double, openPrice: Double): Boolean

    suspend fun changeStockHoldingPurchasePrice(portfolioId: Int, stockId: Int?, openPrice: Double): Boolean

    suspend fun updatePortfolioStocksAndData(portfolioId: Int, refresh: HoldingsRefresh): Boolean

    suspend fun getOverallBalance(portfolioId: Int, key: Set<String>): OverallBalanceEntity.PortfolioOverviewPortion?

    suspend fun getPortfolioAssetAllocation(portfolioId: Int, cacheKey: Set<String>): List<Any>

    /** The holdings' allocations by company, sector and market cap, each beside the average portfolio's (the allocations dialog). */
    suspend fun getPortfolioAllocations(portfolioId: Int, tickers: Set<String>): Map<PortfolioAllocationState, AllocationPair>

    /** Refreshes the selected portfolio's holdings and reads them back with their latest quotes; a failure when the refresh fails. */
    suspend fun refreshDetails(type: HoldingsRefresh): Result<List<StockModel>>

    /** The news of the positions' tickers, page by page. */
    fun getHoldingTrends(positions: List<StockModel>): Flow<PagingData<BaseNewsListModel>>
}
