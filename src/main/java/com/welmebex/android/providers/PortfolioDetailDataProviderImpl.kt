/*
 * Supplies a portfolio screen's data by combining a local Room store of position rows with remote
 * portfolio, watchlist, quote and holdings calls. Results come back as suspend values, as Flows of
 * PayloadState, or as paged news. A settings flag picks between two code paths for adding,
 * removing and listing stocks. When watchlist migration is recorded as complete, the watchlist
 * (portfolio id 0) is also kept remotely; otherwise it lives only in storage. Successful add,
 * remove and holdings changes set a shared AtomicBoolean. The next stock listing reads and clears
 * it, passing it on as the noCaching argument of the position lookup.
 */
package com.welmebex.android.providers

import android.content.Context
import android.util.Log

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.google.firebase.perf.FirebasePerformance
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.StockModel
import com.welmebex.android.models.StockPositionModel
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.models.UpcomingEventEntity
import com.welmebex.android.models.takeSuccessPayloadOrNull
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.network.requests.AddStockToPortfolioRequest
import com.welmebex.android.network.requests.AddTickerToWatchlistRequest
import com.welmebex.android.networking.requests.ChangeCashValueRequest
import com.welmebex.android.networking.requests.ChangeHoldingPurchasePriceRequest
import com.welmebex.android.networking.requests.ChangePortfolioHoldingsRequest
import com.welmebex.android.network.requests.RemoveFromWatchlistRequest
import com.welmebex.android.networking.requests.RemoveStockFromPortfolioRequest
import com.welmebex.android.networking.responses.PortfolioHoldingsResponse
import com.welmebex.android.networking.responses.PortfolioInfoResponse
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.room.PositionStockEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Implements PortfolioDetailDataProvider and forwards the PortfolioDataStore interface members to
 * the injected portfolioDataStore through Kotlin class delegation. The app context is used only to
 * read the performance trace name.
 */
class PortfolioDetailDataProviderImpl @Inject constructor(
    internal val storage: RoomPortfolioStorage,
    @WelmebexApi internal val api: WelmeBexApi,
    portfolioDataStore: PortfolioDataStore,
    @ApplicationContext val app: Context,
    val settings: SettingsRepository
) : PortfolioDetailDataProvider, PortfolioDataStore by portfolioDataStore {

    /**
     * simpleName is null for anonymous classes, so the fallback keeps the log tag non-null.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Set to true after each successful add, remove or holdings change. getPortfolioStocks reads
     * and resets it in a single getAndSet, so only the first listing after a change asks for
     * uncached positions, even when listings run on different threads. Cash value and purchase
     * price changes do not set it.
     */
    private val invalidationNeeded = AtomicBoolean(false)

    // START: remove/add Stock methods
    // --------------------------------------------------------------

    override suspend fun removeStock(portfolioId: Int, ticker: String): Boolean {
        // Only an explicit true selects the remote path; false or a null field falls back to the
        // local watchlist path. The same check routes adding, listing and position lookups.
        return if (settings.watchlistMigrationCompletedSuccessfully.field == true)
            removeStockRemoteWatchlist(portfolioId, ticker)
        else
            removeStockLocalWatchlist(portfolioId, ticker)
    }

    /**
     * Deletes the stored row first, then sends the removal to the watchlist endpoint for id 0 or
     * the portfolio endpoint otherwise. Returns true on any NetworkResponse.Success without
     * reading the body. The stored row stays deleted even when the call fails and false is
     * returned.
     */
    internal suspend fun removeStockRemoteWatchlist(portfolioId: Int, ticker: String): Boolean {
        Log.d(TAG, "removeStock: from RemoteWatchlist ")

        storage.dao.removePositionStockFromPortfolio(portfolioId = portfolioId, ticker = ticker)
        // portfolio id 0 is the watchlist
        val response =
            if (portfolioId == 0)
                api.removeTickerFromWatchlist(RemoveFromWatchlistRequest(ticker))
            else {
                val req = RemoveStockFromPortfolioRequest(portfolioId = portfolioId, ticker = ticker)
                api.removeStockFromPortfolio(req)
            }
        return when (response) {
            is NetworkResponse.Success -> {
                // Marks positions stale so the next getPortfolioStocks passes noCaching = true.
                invalidationNeeded.set(true)
                true
            }
            else -> {
                handleApiError(TAG, response, "removeStockFromPortfolio")
                false
            }
        }
    }


    /**
     * In the local variant, removing from the watchlist ends after the storage delete and returns
     * true with no request. For other ids the result is the server's Boolean body rather than a
     * fixed true.
     */
    @Deprecated("to replace with 'removeStockRemoteWatchlist'")
    internal suspend fun removeStockLocalWatchlist(portfolioId: Int, ticker: String): Boolean {
        Log.d(TAG, "removeStock: from LocalWatchlist ")

        storage.dao.removePositionStockFromPortfolio(portfolioId = portfolioId, ticker = ticker)

        // LOCAL WATCHLIST: is a stop
        if (portfolioId == 0)
            return true

        val req = RemoveStockFromPortfolioRequest(
            portfolioId = portfolioId,
            ticker = ticker
        )
        val response = api.removeStockFromPortfolio(req)

        return when (response) {
            is NetworkResponse.Success -> {
                invalidationNeeded.set(true)
                // A success response whose body is false still returns false, although
                // invalidationNeeded has already been set.
                response.body
            }
            else -> {
                handleApiError(TAG, response, "removeStockFromPortfolio")
                false
            }
        }
    }

    override suspend fun addStockToPortfolio(
        portfolio: Int,
        stockTicker: String,
        stockTypeId: StockTypeId
    ): Boolean {
        // The local variant takes the ticker first and the portfolio id last, matching its own
        // signature, so the arguments are reordered here.
        return if (settings.watchlistMigrationCompletedSuccessfully.field == true)
            addStockToPortfolioRemoteWatchlist(portfolio, stockTicker, stockTypeId)
        else
            addStockToPortfolioLocalWatchlist(stockTicker, stockTypeId, portfolio)
    }

    /**
     * Inserts a PositionStockEntity first, then calls the watchlist add endpoint for id 0 or the
     * portfolio add endpoint otherwise. Returns true on any success. As with removal, the inserted
     * row remains if the request fails.
     */
    internal suspend fun addStockToPortfolioRemoteWatchlist(
        portfolioId: Int,
        ticker: String,
        stockType: StockTypeId
    ): Boolean {
        Log.d(
            TAG,
            "addStockToPortfolio: for RemoteWatchlist ticker= $ticker, stockType= $stockType"
        )

        val position = PositionStockEntity(
            portfolioId = portfolioId,
            ticker = ticker,
            actualStockType = stockType
        )

        storage.dao.insertPositionStock(listOf(position))

        val response =
            if (portfolioId == 0) {
                api.addTickerToWatchlist(
                    AddTickerToWatchlistRequest(
                        addUserPortfolio = false,
                        ticker = ticker,
                        watchlist = 1,
                        watchlistTickers = null
                    )
                )
            } else {
                val req = AddStockToPortfolioRequest(
                    portfolioId = portfolioId, ticker = ticker
                )
                api.addStocksToPortfolio(req)
            }

        return when (response) {
            is NetworkResponse.Success -> {
                invalidationNeeded.set(true)
                true
            }
            else -> {
                handleApiError(TAG, response, "addStocksToPortfolio")
                false
            }
        }

    }


    /**
     * In the local variant, for the watchlist (id 0) the row insert is the whole operation and
     * returns true. Other ids make the same portfolio request as the remote path.
     */
    @Deprecated("to replace with 'addStockToPortfolioRemoteWatchlist'")
    internal suspend fun addStockToPortfolioLocalWatchlist(
        ticker: String,
        stockType: StockTypeId,
        portfolioId: Int
    ): Boolean {

        Log.d(
            TAG,
            "addStockToPortfolio: for LocalWatchlist ticker= $ticker, stockType= $stockType"
        )

        val position = PositionStockEntity(
            portfolioId = portfolioId,
            ticker = ticker,
            actualStockType = stockType
        )

        storage.dao.insertPositionStock(listOf(position))

        // LOCAL WATCHLST STOP
        if (portfolioId == 0)
            return true

        val response =
            api.addStocksToPortfolio(
                AddStockToPortfolioRequest(
                    portfolioId = portfolioId,
                    ticker = ticker
                )
            )

        return when (response) {
            is NetworkResponse.Success -> {
                invalidationNeeded.set(true)
                true
            }
            else -> {
                handleApiError(TAG, response, "addStocksToPortfolio")
                false
            }
        }
    }

    // END: remove/add Stock methods
    // --------------------------------------------------------------

    override suspend fun changePortfolioHoldings(
        portfolioId: Int,
        ticker: String,
        oldSharesAmount: Int,
        newSharesAmount: Int
    ): Boolean {
        // Arguments are positional: the new share count goes before the old one, the reverse of
        // this method's parameter order.
        val response = api.changePortfolioHoldings(ChangePortfolioHoldingsRequest(
            portfolioId,
            ticker,
            newSharesAmount,
            oldSharesAmount
        ))
        return when (response) {
            is NetworkResponse.Success -> {
                invalidationNeeded.set(true)
                true
            }
            else -> {
                handleApiError(TAG, response, "changePortfolioHoldings")
                false
            }
        }
    }

    /**
     * A null portfolio id returns false with no request. The amounts travel as Double.toString
     * text, so 1500.0 is sent as "1500.0" and ten million as "1.0E7".
     */
    override suspend fun changeCashValue(
        portfolioId: Int?,
        newCashValue: Double,
        oldCashValue: Double
    ): Boolean {
        if (portfolioId == null)
            return false

        val response = api.changePortfolioCashValue(
            ChangeCashValueRequest(
                portfolioId,
                newCashValue.toString(),
                oldCashValue.toString()
            )
        )

        return when (response) {
            is NetworkResponse.Success -> {
                // Success does not set invalidationNeeded.
                true
            }
            else -> {
                handleApiError(TAG, response, "changePortfolioCashValue")
                false
            }
        }
    }

    /**
     * The price is sent as Double.toString text, ahead of the id and ticker. Success does not set
     * invalidationNeeded.
     */
    override suspend fun changePurchasePrice(
        portfolioId: Int,
        ticker: String,
        newPrice: Double
    ): Boolean {
        val response = api.changeStockHoldingPurchasePrice(
            ChangeHoldingPurchasePriceRequest(newPrice.toString(), portfolioId, ticker)
        )

        return when (response) {
            is NetworkResponse.Success -> {
                true
            }
            else -> {
                handleApiError(TAG, response, "changeStockHoldingPurchasePrice")
                false
            }
        }
    }

    override fun getPortfolioTickersFlow(portfolioId: Int): Flow<List<String>> =
        storage.dao.getPortfolioTickersFlow(portfolioId)

    /**
     * A plain, non-suspending DAO call, so it runs on the caller's thread.
     */
    override fun getPortfolioTickers(portfolioId: Int): List<String> =
        storage.dao.getPortfolioTickers(portfolioId)

    /**
     * The flow builder is cold, so the migration flag is read each time the flow is collected, not
     * when this function is called.
     */
    override fun getPortfolioStocks(portfolioId: Int) = flow<PayloadState<List<StockModel>>> {

        if (settings.watchlistMigrationCompletedSuccessfully.field == true)
            getPortfolioStocksRemoteWatchlist(this, portfolioId)
        else
            getPortfolioStocksLocalWatchlist(this, portfolioId)
    }

    /**
     * Emits in this order: Loading; then Success with the stored list, or Loading again; then
     * exactly one of Fail, Empty or Success with the network list. For example, an empty store
     * plus a failed position lookup gives Loading, Loading, Fail.
     */
    internal suspend fun getPortfolioStocksRemoteWatchlist(
        flowCollector: FlowCollector<PayloadState<List<StockModel>>>,
        portfolioId: Int
    ) {
        Log.d(TAG, "getPortfolioStocks: from RemoteWatchlist")

        flowCollector.emit(PayloadState.LoadingPayload)

        // The trace times only the storage read. portfolio_size records the stored stock count, or
        // 0 when nothing is stored.
        var trace = FirebasePerformance.getInstance().newTrace(app.getString(R.string.event_read_portfolio_from_disk))
        trace.start()

        val t0 = System.currentTimeMillis()

        // STORAGE
        val fromStorage = withContext(Dispatchers.IO) {
            // A missing portfolio row or a null entity list gives a null fromStorage, which is
            // treated the same as an empty list below.
            storage.dao.getPortfolioAndStocks(portfolioId)?.fullStockEntities?.map { StockModel(it) }
        }

        Log.d(
            TAG,
            "getPortfolioStocks: emit stocks for portfolio ${portfolioId} STORAGE.  T since dispatch = ${System.currentTimeMillis() - t0}" +
                    "\nexample: ${fromStorage?.map{ "[${it.tickerName}, type= ${it.stockType}]" }}"
        )

        trace.putMetric("portfolio_size", (fromStorage?.size ?: 0).toLong())
        trace.stop()

        if (!fromStorage.isNullOrEmpty()) {
            Log.d(TAG, "getPortfolioStocks: FROM DISK - has content. size = ${fromStorage.size}")

            flowCollector.emit(PayloadState.SuccessPayload(fromStorage))
        } else {
            Log.d(TAG, "getPortfolioStocks: FROM DISK - no content. CONTINUE LOADING")
            flowCollector.emit(PayloadState.LoadingPayload)
        }

        // NETWORK
        // Get the positions List
        val requiresRefresh = invalidationNeeded.getAndSet(false)
        // The flag read just above becomes noCaching, so a listing that follows a successful
        // change bypasses cached positions.
        val positionsPayload = getPortfolioPositions(portfolioId, requiresRefresh)
        // Entries with a null ticker are dropped, so three positions with one null ticker yield
        // two tickers.
        val positions = positionsPayload.takeSuccessPayloadOrNull()
            ?.mapNotNull { it.ticker }

        // A failure can follow a Success already emitted from disk, so collectors may get the
        // stored list and then Fail.
        if (positionsPayload is PayloadState.FailPayload) {
            Log.d(TAG, "getPortfolioStocks: FROM NETWORK - failed to get positions. ERROR")

            flowCollector.emit(PayloadState.FailPayload)
            return
        }

        // Covers both an EmptyPayload and a success whose tickers were all null. Stored positions
        // are then deleted, so the next disk read does not show positions the server no longer
        // returns.
        if (positionsPayload is PayloadState.EmptyPayload || positions.isNullOrEmpty()) {
            Log.d(TAG, "getPortfolioStocks: FROM NETWORK - no positions. EMPTY")

            flowCollector.emit(PayloadState.EmptyPayload)
            storage.dao.deleteAllStockPositionsForPortfolio(portfolioId)
            return
        }

        // For example, ["AAA", "BBB"] becomes "AAA,BBB". Reaching this line means positions is
        // non-empty, so the success payload exists and the !! below cannot hit null.
        val tickersWithCommas = positions.joinToString(",")

        // build map
        val positionsMap =
            positionsPayload.takeSuccessPayloadOrNull()!!.associateBy { it.ticker }

        // Async: get the rtq data
        val rtqAsync = CoroutineScope(Dispatchers.IO).async {
            // Both requests are started before either is awaited, so the quote and holdings
            // requests run concurrently on the IO dispatcher.
            getSynchronisedRealTimeQuotes(tickersWithCommas, portfolioId)
        }
        // Async: get the holdings data
        val positionsAsync = CoroutineScope(Dispatchers.IO).async {
            getPortfolioStockHoldingData(tickersWithCommas, portfolioId)
        }

        val realTimeQuotes = rtqAsync.await()
        // A null quote list gives a null map, and every StockModel then receives null for its
        // quote part.
        val realTimeQuoteMap = realTimeQuotes?.associateBy { it.ticker }

        val portfolioHoldingsResponse = positionsAsync.await()
        val portfolioHoldingsMap = portfolioHoldingsResponse?.associateBy { it.ticker }

        // Builds one StockModel per ticker, in the server's position order. The maps are keyed by
        // ticker, so for a duplicated ticker the last entry wins. A ticker missing from the quotes
        // or holdings gets a null for that part.
        val stocks = positions.map {
            StockModel(
                positionsMap[it],
                realTimeQuoteMap?.get(it),
                portfolioHoldingsMap?.get(it)
            )
        }

        Log.d(
            TAG,
            "getPortfolioStocks: emit stocks for portfolio ${portfolioId} NETWORK.  T since dispatch = ${System.currentTimeMillis() - t0}" +
                    "\nexample: ${stocks.map{ "[${it.tickerName}, type= ${it.stockType}]" }}"
        )

        if (stocks.isNotEmpty()) {
            Log.d(TAG, "getPortfolioStocks: FROM NETWORK - has content. size = ${stocks.size}")
            flowCollector.emit(PayloadState.SuccessPayload(stocks))
        }
        else {
            Log.d(TAG, "getPortfolioStocks: FROM NETWORK - no results. EMPTY")
            flowCollector.emit(PayloadState.EmptyPayload)
        }

        // The merged list is written to storage after it is emitted.
        storage.dao.updatePortfolioPositions(stocks, portfolioId)
    }

    /**
     * The local variant differs in two places. An empty store for the watchlist emits Empty
     * instead of Loading. An empty network result leaves stored positions untouched.
     */
    @Deprecated("to replace with 'getPortfolioStocksRemoteWatchlist'")
    internal suspend fun getPortfolioStocksLocalWatchlist(
        flowCollector: FlowCollector<PayloadState<List<StockModel>>>,
        portfolioId: Int
    ) {
        Log.d(TAG, "getPortfolioStocks: from LocalWatchlist")

        flowCollector.emit(PayloadState.LoadingPayload)

        var trace = FirebasePerformance.getInstance().newTrace(app.getString(R.string.event_read_portfolio_from_disk))
        trace.start()

        val t0 = System.currentTimeMillis()

        // STORAGE
        val fromStorage = withContext(Dispatchers.IO) {
            storage.dao.getPortfolioAndStocks(portfolioId)?.fullStockEntities?.map { StockModel(it) }
        }

        Log.d(
            TAG,
            "getPortfolioStocks: emit stocks for portfolio ${portfolioId} STORAGE.  T since dispatch = ${System.currentTimeMillis() - t0}" +
                    "\nexample: ${fromStorage?.map{ "[${it.tickerName}, type= ${it.stockType}]" }}"
        )

        trace.putMetric("portfolio_size", (fromStorage?.size ?: 0).toLong())
        trace.stop()

        if (!fromStorage.isNullOrEmpty()) {
            Log.d(TAG, "getPortfolioStocks: FROM DISK - has content. size = ${fromStorage.size}")

            flowCollector.emit(PayloadState.SuccessPayload(fromStorage))
        } else {
            // WATCHLIST: no storage is reported as EMPTY
            if (portfolioId == 0) {
                // Collection continues afterwards. For id 0 the local position lookup reads the
                // same storage, so it normally ends in Empty as well.
                Log.d(TAG, "getPortfolioStocks: FROM DISK - no content, watchlist. EMPTY")
                flowCollector.emit(PayloadState.EmptyPayload)
            } else {
                Log.d(TAG, "getPortfolioStocks: FROM DISK - no content. CONTINUE LOADING")
                flowCollector.emit(PayloadState.LoadingPayload)
            }
        }

        // NETWORK
        // Get the positions List
        val requiresRefresh = invalidationNeeded.getAndSet(false)
        val positionsPayload = getPortfolioPositions(portfolioId, requiresRefresh)
        val positions = positionsPayload.takeSuccessPayloadOrNull()
            ?.mapNotNull { it.ticker }

        if (positionsPayload is PayloadState.FailPayload) {
            Log.d(TAG, "getPortfolioStocks: FROM NETWORK - failed to get positions. ERROR")

            flowCollector.emit(PayloadState.FailPayload)
            return
        }

        if (positionsPayload is PayloadState.EmptyPayload || positions.isNullOrEmpty()) {
            Log.d(TAG, "getPortfolioStocks: FROM NETWORK - no positions. EMPTY")

            // Unlike the remote path, stored positions are not deleted here.
            flowCollector.emit(PayloadState.EmptyPayload)
            return
        }

        val tickersWithCommas = positions.joinToString(",")

        // build map
        val positionsMap =
            positionsPayload.takeSuccessPayloadOrNull()!!.associateBy { it.ticker }

        // Async: get the rtq data
        val rtqAsync = CoroutineScope(Dispatchers.IO).async {
            getSynchronisedRealTimeQuotes(tickersWithCommas, portfolioId)
        }
        // Async: get the holdings data
        val positionsAsync = CoroutineScope(Dispatchers.IO).async {
            getPortfolioStockHoldingData(tickersWithCommas, portfolioId)
        }

        val realTimeQuotes = rtqAsync.await()
        val realTimeQuoteMap = realTimeQuotes?.associateBy { it.ticker }

        val portfolioHoldingsResponse = positionsAsync.await()
        val portfolioHoldingsMap = portfolioHoldingsResponse?.associateBy { it.ticker }

        val stocks = positions.map {
            StockModel(
                positionsMap[it],
                realTimeQuoteMap?.get(it),
                portfolioHoldingsMap?.get(it)
            )
        }

        Log.d(
            TAG,
            "getPortfolioStocks: emit stocks for portfolio ${portfolioId} NETWORK.  T since dispatch = ${System.currentTimeMillis() - t0}" +
                    "\nexample: ${stocks.map{ "[${it.tickerName}, type= ${it.stockType}]" }}"
        )

        if (stocks.isNotEmpty()) {
            Log.d(TAG, "getPortfolioStocks: FROM NETWORK - has content. size = ${stocks.size}")
            flowCollector.emit(PayloadState.SuccessPayload(stocks))
        }
        else {
            Log.d(TAG, "getPortfolioStocks: FROM NETWORK - no results. EMPTY")
            flowCollector.emit(PayloadState.EmptyPayload)
        }

        storage.dao.updatePortfolioPositions(stocks, portfolioId)
    }

    /**
     * Runs on the Default dispatcher. noCaching defaults to false, and within this class only
     * getPortfolioStocks passes true.
     */
    internal suspend fun getPortfolioPositions(
        portfolioId: Int,
        noCaching: Boolean = false
    ): PayloadState<out List<StockPositionModel>?> =
        withContext(Dispatchers.Default)
        {
            if (settings.watchlistMigrationCompletedSuccessfully.field == true)
                getPortfolioPositionsRemoteWatchlist(portfolioId, noCaching)
            else
                getPortfolioPositionsLocalWatchlist(portfolioId, noCaching)
        }


    /**
     * The id 0 branch returns through return@withContext, so the holdings lookup below is skipped
     * for the watchlist.
     */
    internal suspend fun getPortfolioPositionsRemoteWatchlist(
        portfolioId: Int,
        noCaching: Boolean = false
    ): PayloadState<out List<StockPositionModel>?> = withContext(Dispatchers.Default)
    {
        Log.d(TAG, "getPortfolioPositions: from Remote Watchlist for portfolio $portfolioId")

        // WATCHLIST case
        if (portfolioId == 0) {
            val response = api.getWatchlistTickers()

            return@withContext when (response) {
                is NetworkResponse.Success -> if (response.body.isEmpty())
                    PayloadState.EmptyPayload
                else {
                    // Tickers starting with "GB:" are dropped, ignoring case, so "gb:xyz" goes
                    // too. If every ticker is dropped, the result is a Success with an empty list,
                    // which getPortfolioStocks then reports as Empty.
                    val models = response.body
                        .filter { !it.startsWith("GB:", true) }
                        .map {
                            StockPositionModel(ticker = it)
                        }
                    PayloadState.SuccessPayload(models)
                }
                else -> {
                    PayloadState.FailPayload
                }
            }
        }

        // Standard portfolio case
        val portfolioHoldingsPayloadState =
            getSynchronisedPortfolioHoldingsResponseFromNetwork(portfolioId, noCaching)
        // Any non-success holdings state, including Empty, maps to Fail here.
        if (portfolioHoldingsPayloadState !is PayloadState.SuccessPayload)
            return@withContext PayloadState.FailPayload

        // Null entries are removed. A null openPositions list becomes Fail, and an empty one
        // becomes Empty.
        val models = portfolioHoldingsPayloadState.payload?.openPositions?.filterNotNull()
            ?.map { StockPositionModel(it) }

        return@withContext when {
            models == null -> PayloadState.FailPayload
            models.isEmpty() -> PayloadState.EmptyPayload
            else -> PayloadState.SuccessPayload(models)
        }
    }

    /**
     * Builds the local watchlist from stored rows, taking the stock type from each row and setting
     * isWatchlist to true. A missing row or a null entity list gives Empty, but an empty stored
     * list gives a Success with an empty list.
     */
    @Deprecated("to replace with 'getOverallBalanceHoldingsSection'")
    internal suspend fun getPortfolioPositionsLocalWatchlist(
        portfolioId: Int,
        noCaching: Boolean = false
    ): PayloadState<out List<StockPositionModel>?> {
        Log.d(TAG, "getPortfolioPositions: from LocalWatchlist for portfolio $portfolioId")

        // WATCHLIST case
        if (portfolioId == 0) {
            val model = storage.dao.getPortfolioAndStocks(0)

            val stocksList = model?.fullStockEntities?.map { fullStockEntity ->
                StockPositionModel(
                    ticker = fullStockEntity.positionStock?.ticker,
                    stockType = fullStockEntity.positionStock?.stockTypeId,
                    isWatchlist = true
                )
            }
            stocksList?.let {
                return PayloadState.SuccessPayload(it)
            }

            return PayloadState.EmptyPayload
        }

        // Standard portfolio case
        val portfolioHoldingsPayloadState =
            getSynchronisedPortfolioHoldingsResponseFromNetwork(portfolioId, noCaching)
        if (portfolioHoldingsPayloadState !is PayloadState.SuccessPayload)
            return PayloadState.FailPayload

        val models = portfolioHoldingsPayloadState.payload?.openPositions?.filterNotNull()
            ?.map { StockPositionModel(it) }

        return when {
            models == null -> PayloadState.FailPayload
            models.isEmpty() -> PayloadState.EmptyPayload
            else -> PayloadState.SuccessPayload(models)
        }
    }

    /**
     * Returns null for the watchlist or when the holdings lookup is not a success. Only positions
     * with both a ticker and a percentOfPortfolio are kept. For example, [{A, 40%}, {null, 10%},
     * {B, null}] maps to {A: 40%}.
     */
    internal suspend fun getOverallBalanceHoldingsSection(portfolioId: Int)
            : OverallBalanceEntity.PortfolioHoldingsPortion? {

        // Watchlist: SKIP
        if (portfolioId == 0)
            return null

        // Standard portfolio case
        val data: PortfolioHoldingsResponse =
            getSynchronisedPortfolioHoldingsResponseFromNetwork(portfolioId)
                .takeSuccessPayloadOrNull()
                ?: return null

        val mappedHoldings =
            data.openPositions
                ?.filterNotNull()
                ?.filter { it.ticker != null && it.percentOfPortfolio != null }
                ?.associate {

            // The !! operators rely on the filter above. A duplicated ticker keeps its last entry.
            it.ticker!! to OverallBalanceEntity.PortfolioHoldingsItem(
                it.percentOfPortfolio!!, it.numOfShares
            )
        }

        // Missing total and cash values default to 0.0. mappedHoldings is null when openPositions
        // is null.
        return OverallBalanceEntity.PortfolioHoldingsPortion(
            data.totalValue ?: 0.0,
            data.cashValue ?: 0.0,
            mappedHoldings
        )
    }

    /**
     * Returns null for the watchlist or when portfolio info is unavailable.
     */
    internal suspend fun getOverallBalanceInfoSection(portfolioId: Int)
            : OverallBalanceEntity.PortfolioInfoPortion? {
        // Watchlist: SKIP
        if (portfolioId == 0)
            return null

        val data: PortfolioInfoResponse = getSynchronisedPortfolioInfo(portfolioId) ?: return null

        // Gains are multiplied by 100, so a monthlyGain of 0.052 becomes 5.2. A missing
        // performanceOverview or gain gives 0.0.
        return OverallBalanceEntity.PortfolioInfoPortion(
            gainPercentMonthly = (data.performanceOverview?.monthlyGain ?: 0.0) * 100,
            gainPercentYearly = (data.performanceOverview?.yearlyGain ?: 0.0) * 100,
            gainPercentOverall = (data.performanceOverview?.overallGain ?: 0.0) * 100,
        )

    }

    /**
     * This method has no watchlist check of its own; getOverallBalance excludes id 0 before
     * calling it. Returns null when positions or quotes are unavailable.
     */
    internal suspend fun getRtqSection(portfolioId: Int)
            : OverallBalanceEntity.RealTimeQuotePortion? {
        val positions = getPortfolioPositions(portfolioId)
            .takeSuccessPayloadOrNull()
            ?.map { it.ticker }
        val tickers = positions?.joinToString(",") ?: return null

        val tickerToRtq = getSynchronisedRealTimeQuotes(tickers, portfolioId)
                ?.filter { it.ticker != null }
                ?.associate {
                    // Quotes without a ticker were filtered out above. Missing change fields and
                    // price default to 0.0, while exchangeRate defaults to 1.0.
                    it.ticker!! to OverallBalanceEntity.RealTimeQuotePortionItem(
                        it.changePercent ?: 0.0,
                        it.changeAmount ?: 0.0,
                        it.exchangeRate ?: 1.0,
                        it.price ?: 0.0
                    )
                }
            ?: return null

        return OverallBalanceEntity.RealTimeQuotePortion(tickerToRtq)
    }

    /**
     * Returns null for the watchlist. Each withContext suspends until its block finishes, so the
     * info, quote and holdings sections are fetched one after another. Any of them may be null
     * when passed to the builder. The quote and holdings sections each perform their own holdings
     * lookup.
     */
    override suspend fun getOverallBalance(portfolioId: Int): OverallBalanceEntity? {
        if (portfolioId == 0)
            return null

        // get the information section, change % etc
        val informationSectionJob = withContext(Dispatchers.Default) {
            getOverallBalanceInfoSection(
                portfolioId
            )
        }

        // get the RTQ data for each stock
        val rtqChangesJob = withContext(Dispatchers.Default) { getRtqSection(portfolioId) }

        // get the Holdings section
        val holdingsJob = withContext(Dispatchers.Default) { getOverallBalanceHoldingsSection(portfolioId) }

        // Build at the end:
        return OverallBalanceEntity.builder(
            holdingsJob,
            informationSectionJob,
            rtqChangesJob
        )

    }

    /**
     * Returns an empty list when portfolio info is unavailable. Dividends and earnings are
     * concatenated, then sorted by date. sortedBy is stable, so on equal dates dividends stay
     * ahead of earnings.
     */
    override suspend fun getUpcomingEvents(portfolioId: Int): List<UpcomingEventEntity> {
        val model = getSynchronisedPortfolioInfo(portfolioId)
            ?: return listOf()
        val dividends =
            model.portfolioEvents?.dividends?.filterNotNull()
                ?.map { UpcomingEventEntity(it) }
                ?: listOf()
        val earnings =
            model.portfolioEvents?.earnings?.filterNotNull()
                ?.map { UpcomingEventEntity(it) }
            ?: listOf()
        return (dividends + earnings).sortedBy { it.date }
    }

    /**
     * Returns an empty list when info or warnings are missing. Null warning entries are dropped.
     */
    override suspend fun getWarnings(portfolioId: Int): List<StockWarningModel> =
        getSynchronisedPortfolioInfo(portfolioId)
            ?.portfolioWarnings?.filterNotNull()?.map { StockWarningModel(it) }
            ?: listOf()


    /**
     * Returns null, not an empty list, when the global portfolio or its average positions are
     * missing.
     */
    override suspend fun getAveragePortfolio(): List<StockModel>?
    = getSynchronisedGlobalPortfolio()
            ?.averagePortfolioPositions
            ?.filterNotNull()
            ?.map { StockModel(it) }

    /**
     * Emits an empty name whenever the stored portfolio row is null.
     */
    override suspend fun getPortfolioName(portfolioId: Int): Flow<String> =
        storage.dao.getPortfolioAsFlow(portfolioId).map { it?.name ?: "" }

    override suspend fun getNews(portfolioId: Int): Flow<PagingData<BaseNewsListModel>> {
        // takeIf turns an empty position list into null, so a single isNullOrEmpty check covers
        // failure, an empty payload and an empty list.
        val tickers = getPortfolioPositions(portfolioId)
            .takeSuccessPayloadOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.ticker }
            ?.joinToString(",")

        return if (tickers.isNullOrEmpty())
            // Paging needs a new PagingSource on each invalidation, so the factory lambda builds
            // one each time. Pages hold 20 items and start at key 1.
            flowOf(PagingData.empty<BaseNewsListModel>())
        else
            Pager(
                PagingConfig(pageSize = 20),
                1
            ) { NewsPagingSource(api, tickers) }.flow
    }

    /**
     * Reads on the IO dispatcher and returns null when no global row exists for the ticker.
     */
    override suspend fun getGlobalStockData(ticker: String): StockModel? =
        withContext(Dispatchers.IO) {
            storage.dao.getGlobalStockData(ticker)?.let { StockModel(it) }
        }


}
