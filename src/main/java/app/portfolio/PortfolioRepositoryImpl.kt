/*
 * Keeps the local portfolio store in step with the remote portfolio service. Write methods call
 * the API first and change the DAO only after a successful answer, and several then set
 * refreshRequired through updateInvalidationState. The portfolio id picks the path: -2 creates a
 * portfolio on the first add, 0 uses the watchlist endpoints, and -1 refuses the operation. Reads
 * pair DAO flows with remote fetches. The shared state between calls is refreshRequired and the
 * portfolio ids held in settings.
 */
package app.portfolio

import kotlinx.coroutines.flow.emitAll
import com.welmebex.android.models.BaseNewsListModel
import androidx.paging.PagingData
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.AddTicker
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.StockModel
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.models.UpcomingEventEntity
import com.welmebex.android.models.talneVoMapToAllocations
import com.welmebex.android.network.requests.AddTickerToWatchlistRequest
import com.welmebex.android.network.requests.RemoveFromWatchlistRequest
import com.welmebex.android.network.requests.portfolio2.AddAssetsToPortfolioRequest
import com.welmebex.android.network.requests.portfolio2.NewAddPortfolioRequest
import com.welmebex.android.network.requests.portfolio2.UpdateAssetPriceAndSharesRequest
import com.welmebex.android.network.requests.portfolio2.UpdatePortfolioAssetOpenPriceRequest
import com.welmebex.android.network.responses.ScreenerResponse
import com.welmebex.android.ui.formatIsoTimestamp
import resources.AppSettings
import resources.ResourceAccess
import app.portfolio.db.PortfolioDao
import app.portfolio.db.PortfolioEntity
import app.portfolio.db.PositionStockEntity
import app.label.Formatters
import logging.AppLogger
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Portfolio ids with special meaning: -2 = no portfolio yet (a new one is created),
// -1 = invalid, 0 = watchlist.
class PortfolioRepositoryImpl(
    val dao: PortfolioDao,
    val api: WelmeBexApi,
    portfolioDataStore: SyncRepository,
    globalDataStore: WelraRioRowSemantics,
    private val settings: AppSettings,
    val resourceWrapper: ResourceAccess,
) : CryptoFeedSource,
    SyncRepository by portfolioDataStore,
    WelraRioRowSemantics by globalDataStore {

    /**
     * Log and error-report label passed to every onResponse call. It falls back to "Unspecified"
     * when the class has no simple name.
     */
    val tag = PortfolioRepositoryImpl::class.simpleName ?: "Unspecified"

    /**
     * Set by updateInvalidationState and createPortfolioWithStocks to tell readers that stored
     * holdings changed. It is atomic because the suspend methods here can run on different
     * threads.
     */
    override val refreshRequired: AtomicBoolean = AtomicBoolean(false)

    /**
     * The lazy block always yields true, so addStock copies every user-portfolio addition to the
     * watchlist.
     */
    private val copyToWatchlistEnabled by lazy {
        true
    }


    /**
     * Merges freshly received positions into the stored order of the portfolio. Stored tickers
     * missing from stocks are dropped. Matched tickers take the new entry in the stored order, and
     * unmatched new entries are appended in their given order. Example: stored [A,B,C] and new
     * [C',D,A'] give [A',C',D].
     */
    suspend fun refreshPositionStocks(
        portfolioId: Int,
        repository: PortfolioRepositoryImpl,
        stocks: List<PositionStockEntity>
    ): List<PositionStockEntity> {
        // Reads through the passed repository's DAO, not this instance's.
        val oldStocks = repository.dao.queryPositions(portfolioId)
        // keep the given entries for tickers already stored, then append the new ones
        val newStocks = oldStocks
            .mapNotNull { old -> stocks.find { it.ticker == old.ticker } }
            .toMutableList()
            .also { merged ->
                val updated = stocks.filter { !merged.contains(it) }
                // contains uses PositionStockEntity equality (it is a data class, since copy is
                // used on it), so an entry equal to one already merged is not added twice.
                merged.addAll(updated)
            }

        return newStocks
    }

    /**
     * The parameter is a portfolio id. The flag is set when that portfolio is the one in
     * portfolioIdState, or when the state is -1. Any other change clears the flag, even if it was
     * set before. Example: state 12 and a change to 0 give false.
     */
    fun updateInvalidationState(changedStockId: Int) {
        val stateId = (settings.portfolioIdState.value).toInt()
        val needsInvalidation = changedStockId == stateId || stateId == -1
        AppLogger.log("needsInvalidation = $needsInvalidation, portfolio ${changedStockId}")
        refreshRequired.set(changedStockId == stateId || stateId == -1)
    }

    /**
     * Pairs each screener row with the extra data at the same index, across all responses in the
     * list.
     */
    suspend fun combineScreenerData(list: ArrayList<Any?>): List<Pair<ScreenerResponse.Data, ScreenerResponse.ExtraData>> {
        val responses = withContext(Dispatchers.IO) {
            // Elements that are not ScreenerResponse become null here and are skipped below.
            list.map { it as? ScreenerResponse }
        }
        return responses
            .mapNotNull { response ->
                val mainData = response?.mainData
                val extraData = response?.extraData
                if (mainData != null && extraData != null) {
                    // Rows pair by position: mainData[i] goes with extraData[i]. A pair with a
                    // null on either side is dropped.
                    mainData.mapIndexedNotNull { i, data ->
                        val extra = extraData.get(i)
                        if (data != null && extra != null) data to extra else null
                    }
                } else {
                    null
                }
            }
            .flatten()
    }

    /**
     * Builds one warning model per fetched item. A null fetch result gives an empty list.
     */
    override suspend fun getStockWarnings(
        tickers: Set<String>
    ): List<StockWarningModel> = fetchByIds(tickers)
        ?.map { StockWarningModel(it) }
        ?: emptyList()

    override suspend fun updatePortfolioStocksAndData(
        portfolioId: Int,
        refresh: HoldingsRefresh
    ): Boolean {
        AppLogger.log("updatePortfolioStocksAndData requested update, portfolioId = $portfolioId, updateType = $refresh")
        // Counts as success without a request when no portfolio exists yet or when settings report
        // the portfolio as synced.
        if (portfolioId == -2 || settings.isPortfolioSynced()) {
            return true
        }

        return withContext(Dispatchers.IO) {
            // The server's holdings and cash replace the stored ones; a failed request leaves them.
            // The watchlist's answer is tickers alone: they keep their stored names and types.
            val (positions, cash) = PortfolioPositionsCall(portfolioId, this@PortfolioRepositoryImpl)()
                ?: return@withContext null
            // Stored entries by ticker. Their companyName and stockTypeId fill gaps in the server
            // entries below, while any value the server sends wins.
            val stored = dao.queryPositions(portfolioId).associateBy { it.ticker }
            refreshPositionStocks(
                portfolioId,
                this@PortfolioRepositoryImpl,
                positions.orEmpty().map { new ->
                    stored[new.ticker]?.let { new.copy(companyName = new.companyName ?: it.companyName, stockTypeId = new.stockTypeId ?: it.stockTypeId) } ?: new
                }
            ).also { dao.updatePortfolioPositionsAndCash(it, portfolioId, cash) }
        } != null
    }

    /**
     * Creates the portfolio remotely, then stores it with every ticker at one share and makes it
     * the selected portfolio.
     */
    override suspend fun createPortfolioWithStocks(
        portfolioName: String,
        tickers: List<String>
    ): AddTicker {
        val response =
            api.createPortfolio(NewAddPortfolioRequest(0, portfolioName, tickers))
        val newPortfolioId = response.getBodyOrReport { onResponse(tag, it, "createPortfolioWithStocks") }
            ?: return AddTicker.Failure(
                portfolioId = null,
                ticker = tickers.joinToString(",")
            )

        // The server gave 0, which is the watchlist id here, so it cannot name a new portfolio and
        // is treated as a failure.
        if (newPortfolioId == 0) {
            return AddTicker.Failure(
                portfolioId = null,
                ticker = tickers.joinToString(",")
            )
        }

        val portfolio = PortfolioEntity(
            newPortfolioId,
            portfolioName,
            PortfolioType.USER,
            null,
            null,
            null,
            PrivacyLevel.NONE,
            null
        )

        val stocks = tickers.map {
            PositionStockEntity(
                portfolioId = newPortfolioId,
                ticker = it,
                stockTypeId = null,
                assetId = null,
                numOfShares = 1.0
            )
        }
        // The portfolio and its positions are written in one DAO call, before refreshRequired is
        // set and the new id is selected.
        dao.savePortfolio(portfolio, stocks)
        refreshRequired.set(true)
        settings.selectedPortfolioId.set(newPortfolioId)

        AppLogger.log("createPortfolioWithStocks newPortfolio $newPortfolioId, update tickers")
        return AddTicker.Success(
            ticker = tickers.joinToString(","),
            portfolioId = newPortfolioId
        )
    }

    override suspend fun getPortfolioAssetAllocation(
        portfolioId: Int,
        cacheKey: Set<String>
    ): List<Any> {
        // The uncreated portfolio and the watchlist have no allocation breakdown, so no page is
        // loaded for them.
        return if (portfolioId == -2 || portfolioId == 0) {
            emptyList()
        } else {
            val response = loadPage(
                portfolioId,
                cacheKey
            )
            // talneVo may be null here. The null is passed straight to sectorMapToAllocation.
            response?.assetAllocation?.talneVo.let { talneVo ->
                talneVoMapToAllocations(talneVo)
            }
        }
    }

    override suspend fun getPortfolioAllocations(portfolioId: Int, tickers: Set<String>) =
        coroutineScope { PortfolioAllocationsLoader(tickers, this@PortfolioRepositoryImpl, portfolioId).load(this) }

    /**
     * Collects ex-dividend and earnings events for the tickers from now through 90 days ahead.
     */
    override suspend fun getUpcomingEvents(tickers: Set<String>): List<UpcomingEventEntity> {
        val formatter = Formatters.isoDate
        val from = LocalDateTime.now().format(formatter)
        val to = LocalDateTime.now().plusDays(90L).format(formatter)
        val response = fetchFiltered(
            tickers,
            from,
            to
        ) ?: return emptyList()
        // An event without a date gets LocalDate.MIN, so it sorts before every dated event.
        val dividends = response.first.map {
            UpcomingEventEntity(
                ticker = it.ticker.orEmpty(),
                companyName = it.company ?: "",
                type = UpcomingEventEntity.Type.EX_DIVIDEND,
                date = it.exDate?.toLocalDate() ?: LocalDate.MIN,
                stockType = it.stockTypeId ?: StockTypeId.NONE
            )
        }

        val earnings = response.second.map {
            UpcomingEventEntity(
                ticker = it.ticker.orEmpty(),
                companyName = it.company.orEmpty(),
                type = UpcomingEventEntity.Type.EARNINGS,
                date = it.date?.toLocalDate() ?: LocalDate.MIN,
                stockType = it.stockTypeId ?: StockTypeId.NONE
            )
        }

        // Earnings come first in the list, and sortedBy is stable, so on the same date earnings
        // stay ahead of ex-dividends.
        return (earnings + dividends).sortedBy { it.date }
    }

    /**
     * The DAO flow runs on the IO dispatcher, whatever context the collector uses.
     */
    override fun isStockInPortfolio(portfolioId: Int, ticker: String) =
        dao.isAssetInPortfolio(portfolioId, ticker).flowOn(Dispatchers.IO)

    override suspend fun getOverallBalance(
        portfolioId: Int,
        key: Set<String>
    ): OverallBalanceEntity.PortfolioOverviewPortion? {
        // Returns null when the overview fetch fails, so callers can tell "no data" from zero
        // returns.
        val overview = fetchItems(portfolioId, key) ?: return null

        // Returns come as fractions and are turned into percentages. A missing value counts as 0:
        // 0.034 becomes 3.4, and null becomes 0.0.
        return OverallBalanceEntity.PortfolioOverviewPortion(
            monthlyReturn = (overview.portfolioGain?.oneMonthReturns ?: 0.0) * 100,
            yearlyReturn = (overview.portfolioGain?.twelveMonthsReturns ?: 0.0) * 100,
            totalReturn = (overview.portfolioGain?.sinceAddedReturns ?: 0.0) * 100,
        )
    }

    /**
     * The uncreated portfolio emits a single empty list and never reads the DAO.
     */
    override fun getPositionTickersFlow(portfolioId: Int): Flow<List<String>> =
        if (portfolioId == -2) {
            flowOf(listOf())
        } else {
            dao.queryTickers(portfolioId)
        }

    /**
     * Wrapping in flow defers the fetch until collection and passes the unique ticker names of the
     * given positions.
     */
    override fun getHoldingTrends(positions: List<StockModel>): Flow<PagingData<BaseNewsListModel>> = flow {
        emitAll(removeItems(positions.map { it.tickerName }.toSet()))
    }

    /**
     * Refreshes the holdings of the portfolio in portfolioIdState, then quotes the stored
     * positions. A failed holdings refresh becomes a failed Result, and no quote request is made.
     */
    override suspend fun refreshDetails(type: HoldingsRefresh): Result<List<StockModel>> {
        val portfolioId = settings.portfolioIdState.value
        if (!updatePortfolioStocksAndData(portfolioId, type)) {
            return Result.failure(IllegalStateException("holdings of portfolio $portfolioId not refreshed"))
        }
        val positions = withContext(Dispatchers.IO) { dao.queryPositions(portfolioId) }
        return Result.success(api.quotePositions(positions) { onResponse(tag, it, "refreshDetails") })
    }

    /** The portfolio's positions, read again whenever its tickers change (none for a portfolio not created yet). */
    override fun positionsFlow(portfolioId: Int): Flow<List<PositionStockEntity>> =
        getPositionTickersFlow(portfolioId).map { if (portfolioId == -2) listOf() else dao.queryPositions(portfolioId) }

    /**
     * A null stockId fails at once with no request. The reported date is the current local time.
     */
    override suspend fun updateStockPriceAndShares(
        portfolioId: Int,
        stockId: Int?,
        shares: Double,
        openPrice: Double
    ): Boolean {
        if (stockId == null)
            return false

        val request = UpdateAssetPriceAndSharesRequest(
            reportedDate = LocalDateTime.now().formatIsoTimestamp(),
            reportedPrice = openPrice,
            totalNumOfShares = shares
        )

        val response = api.updateAssetShares(portfolioId, stockId, request)
        val hasSucceded = response.getBodyOrReport { onResponse(tag, it, "updateStockPriceAndShares") }
        // Only a body of true marks the portfolio for refresh. A null body, which means the
        // request failed, returns false.
        hasSucceded?.let { if (it) updateInvalidationState(portfolioId) }
        return hasSucceded ?: false
    }

    /**
     * Any non-null body counts as success, even false, and removes the ticker from the local
     * watchlist. portfolioId is used only for the DAO delete.
     */
    override suspend fun removeStockFromWatchlist(portfolioId: Int, ticker: String): Boolean {
        val response = api.removeStockFromWatchlist(RemoveFromWatchlistRequest(ticker))
        val result = response.getBodyOrReport { onResponse(tag, it, "removeStockFromWatchlist") }
        return if (result != null) {
            dao.removeWatchlistStock(portfolioId, ticker)
            true
        } else {
            false
        }
    }

    /**
     * Success is judged by the response type alone, not by its body. This path does not touch the
     * DAO or refreshRequired.
     */
    override suspend fun changeStockHoldingPurchasePrice(
        portfolioId: Int,
        stockId: Int?,
        openPrice: Double
    ): Boolean {
        if (stockId == null)
            return false

        val response = api.updateAssetOpenPrice(
            portfolioId,
            stockId,
            UpdatePortfolioAssetOpenPriceRequest(openPrice = openPrice)
        )
        return when {
            response is NetworkResponse.Success<*> -> true
            else -> {
                onResponse(tag, response, "changeStockHoldingPurchasePrice")
                false
            }
        }
    }

    /**
     * Deletes the asset on the server, sending the purchase price. The asset is removed locally by
     * stockId only when the body is exactly true.
     */
    suspend fun updateStockOpenPrice(
        portfolioId: Int,
        stockId: Int?,
        stockPurchasePrice: Double?
    ): Boolean {
        if (stockId == null)
            return false

        val response = api.deletePortfolioAsset(portfolioId, stockId, stockPurchasePrice)
        val result = response.getBodyOrReport { onResponse(tag, it, "updateStockOpenPrice") }
        return if (result == true) {
            dao.deleteAsset(stockId)
            true
        } else {
            false
        }
    }

    /**
     * Dispatches on the special ids. Id -2 creates a portfolio named from resources holding the
     * tickers.
     */
    override suspend fun addTickersToPortfolio(
        portfolioId: Int,
        tickers: List<String>
    ): Boolean {
        return when (portfolioId) {
            -2 -> {
                val portfolioName = resourceWrapper.getString(R.string.new_portfolio)
                createPortfolioWithStocks(
                    portfolioName,
                    tickers
                ) is AddTicker.Success
            }
            0 -> addTickersToWatchlist(tickers)
            -1 -> false
            else -> addAssetsToPortfolio(portfolioId, tickers)
        }
    }

    /**
     * Success needs a non-empty list in the body. An empty list leaves refreshRequired untouched
     * and returns false.
     */
    suspend fun addAssetsToPortfolio(portfolioId: Int, tickers: List<String>): Boolean {
        val response =
            api.addAssetsToPortfolio(portfolioId, AddAssetsToPortfolioRequest(tickers))
        val result = response.getBodyOrReport { onResponse(tag, it, "addAssetsToPortfolio") }

        return if (result?.isNotEmpty() == true) {
            updateInvalidationState(portfolioId)
            true
        } else {
            false
        }
    }

    /**
     * Sends all tickers in one request but does not insert them into the local store. The sync
     * that follows relies on updateInvalidationState(0).
     */
    suspend fun addTickersToWatchlist(
        tickers: List<String>
    ): Boolean {
        // Read once, so every request in this batch uses the same setting.
        val currentCopyAll = settings.copyAll.value
        val requests = tickers
            .mapIndexed { i, it -> AddTickerToWatchlistRequest(i < 5 || currentCopyAll, it) }

        val response = api.addStocksToWatchlist(requests)
        val result = response.getBodyOrReport { onResponse(tag, it, "addTickersToWatchlist") }

        if (result == null) {
           return false
        } else {
            updateInvalidationState(0)
            return true
        }
    }

    override suspend fun updateStockInPortfolio(
        portfolioId: Int,
        ticker: String?,
        stockId: Int?,
        stockPurchasePrice: Double?
    ): Boolean {
        // Ids -2 and -1 hold nothing to update. The watchlist also needs a ticker, and a null
        // ticker fails without a request.
        val result = when (portfolioId) {
            -2 -> false
            -1 -> false
            0 -> ticker != null && removeStockFromWatchlist(portfolioId, ticker)
            else -> updateStockOpenPrice(
                portfolioId,
                stockId,
                stockPurchasePrice
            )
        }
        // Both delegated paths leave refreshRequired alone, so it is updated here once the change
        // succeeds.
        if (result) updateInvalidationState(portfolioId)
        return result
    }

    /**
     * The result depends on portfolioId: -2 creates a new portfolio with the single ticker, -1
     * fails, and 0 goes to the watchlist.
     */
    override suspend fun addStock(
        portfolioId: Int,
        ticker: String,
        stockTypeId: StockTypeId,
        exchange: String,
        shortTermOperation: Boolean
    ): AddTicker {
       return when (portfolioId) {
            -2 -> {
                val portfolioName = resourceWrapper.getString(R.string.new_portfolio)
                createPortfolioWithStocks(
                    portfolioName,
                    listOf(ticker)
                )
            }
            -1 -> AddTicker.Failure(portfolioId = portfolioId, ticker = ticker)
            0 -> addStockToWatchlist(
                ticker,
                stockTypeId,
                exchange,
                shortTermOperation
            )
            else -> {
                // The user-portfolio result is returned. The watchlist copy below runs even when
                // this failed, and its outcome is discarded.
                val result = addStockToUserPortfolio(portfolioId, ticker, stockTypeId, exchange)
                if (copyToWatchlistEnabled) {
                    AppLogger.log("addStock: copy stock to watchlist $ticker")
                    addStockToWatchlist(
                        ticker,
                        stockTypeId,
                        exchange,
                        shortTermOperation
                    )
                }
                result
            }
        }
    }

    override suspend fun addStockToWatchlist(
        ticker: String,
        stockTypeId: StockTypeId,
        exchange: String,
        shortTermOperation: Boolean
    ): AddTicker {
        AppLogger.log("addStockToPortfolio: for RemoteWatchlist ticker= $ticker, stockType= $stockTypeId")

        // Premium users with watchlistLongTermOnly set always add as long-term. Every other case
        // keeps the caller's flag. A null setting counts as false.
        val shortTerm = if (settings.plan() == PlanType.PREMIUM) {
            if (settings.watchlistLongTermOnly.get() ?: false) {
                false
            } else {
                shortTermOperation
            }
        } else {
            shortTermOperation
        }

        val response =
            api.addStockToWatchlist(
                AddTickerToWatchlistRequest(
                    shortTerm,
                    ticker
                )
            )

        return when {
            // Only a success response stores the ticker locally, under watchlist id 0 and without
            // an asset id.
            response is NetworkResponse.Success<*> -> {
                dao.insertStocks(
                    listOf(
                        PositionStockEntity(
                            portfolioId = 0,
                            ticker = ticker,
                            stockTypeId = stockTypeId,
                            assetId = null
                        )
                    )
                )
                updateInvalidationState(0)
                AddTicker.Success(ticker = ticker, portfolioId = 0)
            }
            // HTTP 403 from the server is reported as the watchlist limit, which lets callers tell
            // it apart from a general failure.
            response is NetworkResponse.ServerError<*> && response.code == 403 -> {
                AddTicker.LimitReached(
                    ticker = ticker,
                    stockTypeId = stockTypeId,
                    companyName = null
                )
            }
            else -> {
                AddTicker.Failure(portfolioId = 0, ticker = ticker)
            }
        }
    }

    /**
     * Adds one ticker to a user portfolio remotely and stores it with the asset id from the
     * server.
     */
    suspend fun addStockToUserPortfolio(
        portfolioId: Int,
        ticker: String,
        stockTypeId: StockTypeId,
        exchange: String
    ): AddTicker {
        val addToPortfolioResponse =
            api.addAssetsToPortfolio(portfolioId, AddAssetsToPortfolioRequest(listOf(ticker)))
        // The first id in the returned list becomes the local assetId. A null body or an empty
        // list means failure.
        return when (
            val addedStockId = addToPortfolioResponse
                .getBodyOrReport { onResponse(tag, it, "addStockToUserPortfolio") }
                ?.firstOrNull()
        ) {
            null -> AddTicker.Failure(portfolioId = portfolioId, ticker = ticker)
            else -> {
                // Runs before the local insert, so the flag is already set while the new row is
                // written.
                updateInvalidationState(portfolioId)
                dao.insertStocks(
                    listOf(
                        PositionStockEntity(
                            portfolioId = portfolioId,
                            ticker = ticker,
                            stockTypeId = stockTypeId,
                            assetId = addedStockId,
                            numOfShares = 1.0
                        )
                    )
                )
                AddTicker.Success(ticker = ticker, portfolioId = portfolioId)
            }
        }
    }
}
