/*
 * Keeps a local store of portfolios and their stock positions in step with a remote API, and
 * exposes them to the UI as flows. Server-backed edits call the API first and change stored rows
 * only after a successful response. refreshPortfolios is the central path: it fetches every
 * portfolio, filters and converts the responses into entities, may add a synthetic aggregate entry
 * and a watchlist entry, hands everything to the DAO, and then adjusts the selected portfolio id
 * kept in settings. That selected id drives currentPortfolioFlow and the cash used by
 * calculateOverallBalance, and three ids are reserved: -2 for an unsaved new portfolio, -1 for the
 * aggregate and 0 for the watchlist.
 */
package app.portfolio

import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import logging.AppLogger
import app.portfolio.db.PortfolioDao
import app.portfolio.db.PortfolioEntity
import app.portfolio.db.PositionStockEntity
import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.entities.V2PortfolioType
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.StockModel
import com.welmebex.android.network.requests.portfolio2.NewAddPortfolioRequest
import com.welmebex.android.network.requests.portfolio2.UpdatePortfolioRequest
import com.welmebex.android.network.requests.portfolio2.UpdatePublicPortfolioBioRequest
import com.welmebex.android.network.requests.AddTickerToWatchlistRequest
import com.welmebex.android.network.responses.portfolio2.NewPortfolioResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import resources.AppSettings
import resources.ResourceAccess

/**
 * Uses the DAO for stored rows, the API for server state, settings for the selected id, and
 * resource strings for the names of the synthetic entries.
 */
class PortfolioRepositoryImpl2(
    val dao: PortfolioDao,
    val welmeBexApi: WelmeBexApi,
    private val settings: AppSettings,
    val resourceWrapper: ResourceAccess
) : PortfoliosProvider {

    /**
     * Tag passed with every error report; falls back to "Unspecified" when the class has no simple
     * name.
     */
    val simpleName = javaClass.kotlin.simpleName ?: "Unspecified"
    val apiErrorHandler = ApiErrorHandler()

    private val scope = lazy {
        CoroutineScope(context = Dispatchers.Unconfined)
    }

    /**
     * Read as a StateFlow here, while setSelectedPortfolioId writes through selectedPortfolioPref
     * on the same settings object.
     */
    private val selectedPortfolioId = settings.selectedPortfolioFlow

    /**
     * calculateOverallBalance reads the current value of this flow to choose whose cash to
     * include.
     */
    override val selectedId: StateFlow<Int> = selectedPortfolioId

    /** The selected portfolio, as it is stored; null while none is. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val currentPortfolioFlow: Flow<PortfolioModel?> = selectedPortfolioId.flatMapLatest { observePortfolio(it) }

    /**
     * Each read builds a new flow from the DAO rather than returning a shared one.
     */
    override val portfoliosFlow: Flow<List<PortfolioModel>>
        get() = observePortfolios()

    /**
     * Placeholder for a portfolio that is not saved yet; the resource string is read once, at
     * construction, and the entity is only used to build newPortfolioModel.
     */
    private val newPortfolioEntity = PortfolioEntity(
        portfolioId = NEW_PORTFOLIO_ID,
        portfolioName = resourceWrapper.getString(R.string.new_portfolio),
        portfolioType = PortfolioType.USER,
        syncedOn = null,
        syncStatus = null,
        siteName = null,
        privacyLevel = PrivacyLevel.NONE,
        cashValue = null
    )
    /**
     * Returned by observePortfolio for NEW_PORTFOLIO_ID, so a draft portfolio can be shown without
     * a stored row.
     */
    private val newPortfolioModel = PortfolioModel(
        newPortfolioEntity.portfolioId,
        newPortfolioEntity.portfolioName,
        newPortfolioEntity.portfolioType,
        newPortfolioEntity.privacyLevel
    )

    /**
     * Server-only update: nothing is written locally here, and a null result from getBodyOrReport
     * becomes false.
     */
    override suspend fun updatePortfolio(
        name: String,
        cash: Double?,
        portfolioId: Int
    ): Boolean {
        return welmeBexApi.updatePortfolio(
            portfolioId,
            UpdatePortfolioRequest(cash, name)
        ).getBodyOrReport {
            apiErrorHandler.onResponse(simpleName, it, "updatePortfolio()")
        } ?: false
    }

    override suspend fun renamePortfolio(portfolioId: Int, name: String): Boolean {
        // The stored name changes only after the server took the new one.
        val renamed = updatePortfolio(name, null, portfolioId)
        // The DAO write runs on the IO dispatcher, while the network call before it runs in the
        // caller's context.
        if (renamed) withContext(Dispatchers.IO) { dao.renamePortfolio(portfolioId, name) }
        return renamed
    }

    /**
     * Returns the number of portfolio positions first and the number of watchlist entries second.
     * Example: positions AAPL in portfolios 5 and 7 plus MSFT in 5, with MSFT already on the
     * watchlist, send only AAPL once and return 3 to 1.
     */
    override suspend fun copyPortfolioTickers(includeAll: Boolean): Pair<Int, Int> {
        // syncOrigin true makes the refresh fetch the watchlist, so its rows (WATCHLIST_ID) are
        // part of the returned stocks; initialLoad true keeps a still-valid selection.
        val portfolioStocks = refreshPortfolios(true, true)

        // entries with portfolio id 0 are watchlist entries, the rest are portfolio positions
        val (existingFavorites, realPositions) =
            portfolioStocks?.second?.partition { it.portfolioId == WATCHLIST_ID } ?: Pair(null, null)

        // Copying is skipped when not asked for or when no stock data came back, but the counts
        // are still returned.
        if (includeAll && realPositions != null && existingFavorites != null) {
            val existingTickers = existingFavorites.map { it.ticker }.toSet()
            // distinctBy keeps one row per ticker, so a ticker held in several portfolios is sent
            // and stored once.
            val tickersToAdd = realPositions.filterNot { it.ticker in existingTickers }.distinctBy { it.ticker }
            if (tickersToAdd.isNotEmpty()) {
                AppLogger.log("copy portfolio tickers to watchlist: tickers to add - ${tickersToAdd.map { it.ticker }}")
                // All missing tickers go in a single batched request.
                val response = welmeBexApi.addStocksToWatchlist(tickersToAdd.map { AddTickerToWatchlistRequest(ticker = it.ticker) })
                // Local rows are written only after the server accepts them.
                if (response is NetworkResponse.Success) {
                    // New watchlist rows copy the name and type from the position and leave
                    // assetId null, like the rows built by fetchScreenerTickers.
                    dao.insertStocks(tickersToAdd.map {
                        PositionStockEntity(
                            portfolioId = WATCHLIST_ID,
                            ticker = it.ticker,
                            companyName = it.companyName,
                            stockTypeId = it.stockTypeId,
                            assetId = null
                        )
                    })
                } else {
                    // On failure nothing is stored locally and the counts are still returned.
                    apiErrorHandler.onResponse(simpleName, response, "addMultipleTickersToWatchlist")
                }
            }
        }

        // The counts reflect the data before copying. A failed fetch gives 0 to 0.
        return (realPositions?.size ?: 0) to (existingFavorites?.size ?: 0)
    }

    /**
     * The first count includes the synthetic aggregate entry whenever there are two or more real
     * portfolios, so two portfolios give 3. syncOrigin false leaves the watchlist out of both
     * counts.
     */
    override suspend fun loadAccountAndPositionCounts(): Pair<Int, Int> {
        // A failed refresh counts as no portfolios and no positions.
        val refreshed = refreshPortfolios(true, false)
        return (refreshed?.first?.size ?: 0) to (refreshed?.second?.size ?: 0)
    }

    override suspend fun createPortfolio(
        name: String
    ): PortfolioModel? {
        // The model uses the id the server assigned and the name the caller passed.
        val portfolio = addPortfolio(name) ?: return null
        return PortfolioModel(portfolio.portfolioId, name, PortfolioType.USER, PrivacyLevel.NONE)
    }

    /**
     * Creates the portfolio on the server, then stores it locally under the returned id; the
     * selected portfolio is not changed.
     */
    override suspend fun addPortfolio(name: String): PortfolioEntity? {
        val newPortfolioRequest = NewAddPortfolioRequest(0, name, emptyList())

        val addedPortfolioId = welmeBexApi.createPortfolio(newPortfolioRequest).getBodyOrReport {
            apiErrorHandler.onResponse(simpleName, it, "addPortfolio()")
        } ?: return null

        // An id of 0 counts as failure; it also equals WATCHLIST_ID, so storing it would collide
        // with the watchlist row.
        if (addedPortfolioId == INVALID_PORTFOLIO_ID)
            return null

        val newPortfolioEntity = PortfolioEntity(
            portfolioId = addedPortfolioId,
            portfolioName = name,
            portfolioType = PortfolioType.USER,
            syncedOn = null,
            syncStatus = null,
            siteName = null,
            privacyLevel = PrivacyLevel.NONE,
            cashValue = null
        )
        // Stored only after the server returned a usable id.
        dao.upsertPortfolio(newPortfolioEntity)
        return newPortfolioEntity
    }

    /**
     * Local-only reset: the selection goes to 0 (the watchlist id) before the DAO clears its rows,
     * and the DAO is handed the localized watchlist name.
     */
    override suspend fun deleteAllPortfolios() {
        AppLogger.log("deleteAllPortfolios: ")
        setSelectedPortfolioId(0)
        val watchlistName = resourceWrapper.getString(R.string.watchlist)
        dao.deleteAll(watchlistName)
    }

    /**
     * A failed call or a false body returns false and leaves the stored rows alone; the selection
     * is not changed here either.
     */
    override suspend fun deletePortfolio(portfolioId: Int): Boolean {
        val response = welmeBexApi.deletePortfolio(portfolioId).getBodyOrReport {
            apiErrorHandler.onResponse(simpleName, it, "deletePortfolio()")
        } ?: return false

        if (response) {
            AppLogger.log("deletePortfolio: from db")
            dao.deleteByOwnerId(portfolioId)
        }
        return response
    }

    override fun observePortfolios(): Flow<List<PortfolioModel>> {
        // Each stored entity is converted through the PortfolioModel constructor that takes an
        // entity.
        return dao.observePortfolios().map { portfolios -> portfolios.map(::PortfolioModel) }
    }

    override fun observePortfolio(id: Int): Flow<PortfolioModel?> {
        // The draft portfolio is served from memory because it has no stored row.
        if (id == NEW_PORTFOLIO_ID) {
            return flowOf(newPortfolioModel)
        }

        // Emits null while no row exists for the id.
        return dao.observePortfolio(id).map { it?.let(::PortfolioModel) }
    }

    /**
     * Returns null only when the portfolio fetch fails, and then nothing is stored and the
     * selection is not touched. When logged out, the empty list still flows through, so the stored
     * data is rebuilt with at most the watchlist entry.
     */
    override suspend fun refreshPortfolios(initialLoad: Boolean, syncOrigin: Boolean): Pair<List<PortfolioEntity>, List<PositionStockEntity>>? {
        // portfolios are not fetched from the network in this state
        val networkResponse = if (settings.isLoggedOut()) {
            emptyList<NewPortfolioResponse>()
        } else {
            welmeBexApi.getPortfolios().getBodyOrReport {
                apiErrorHandler.onResponse(simpleName, it, "refreshPortfolios()")
            } ?: return null
        }

        val localPortfolios = mutableListOf<PortfolioEntity>()
        val localPortfolioStocks = mutableListOf<PositionStockEntity>()

        // filterResponse has already removed entries with a null id, so the id can be read
        // directly below.
        networkResponse.mapNotNull(::filterResponse).forEach { response ->
            val portfolio = PortfolioEntity(
                portfolioId = response.portfolioData?.id!!,
                portfolioName = response.portfolioData?.name.orEmpty(),
                portfolioType = response.portfolioMetadata?.portfolioType?.toPortfolioType() ?: PortfolioType.NOT_DEFINED,
                syncedOn = response.portfolioData?.brokerageData?.syncedOn,
                syncStatus = response.portfolioData?.brokerageData?.syncStatus,
                siteName = response.portfolioData?.brokerageData?.siteName,
                privacyLevel = response.portfolioMetadata?.privacyLevel ?: PrivacyLevel.NONE,
                cashValue = response.portfolioData?.cashValue
            )

            // The portfolio is kept even if every one of its assets is dropped for a missing
            // ticker, asset id or type.
            localPortfolios.add(portfolio)
            // add stocks for each portfolio.
            val stocks = response.portfolioData!!.assets!!.mapNotNull { asset ->
                val ticker = asset?.ticker ?: return@mapNotNull null
                val assetId = asset.assetId ?: return@mapNotNull null
                val type = asset.stockTypeId ?: return@mapNotNull null

                PositionStockEntity(
                    portfolioId = response.portfolioData!!.id!!,
                    ticker = ticker,
                    companyName = asset.displayName,
                    stockTypeId = type,
                    assetId = assetId
                )
            }

            localPortfolioStocks.addAll(stocks)
        }

        // Add the aggregate portfolio when there is more than one portfolio
        if (localPortfolios.size > 1) {
            // Only added with at least two real portfolios, and it counts toward the returned
            // list.
            localPortfolios.add(
                PortfolioEntity(
                    ALL_PORTFOLIOS_ID,
                    resourceWrapper.getString(R.string.all_portfolios),
                    PortfolioType.USER_AGGREGATED,
                    syncedOn = null,
                    syncStatus = null,
                    siteName = null,
                    privacyLevel = PrivacyLevel.UNKNOWN,
                    cashValue = null
                )
            )
        }

        // add watchlist.
        if (syncOrigin) {
            // The watchlist entry is added even when the ticker fetch fails; it then has no
            // stocks.
            val watchlistTickers = fetchScreenerTickers() ?: listOf()
            localPortfolios.add(
                PortfolioEntity(
                    WATCHLIST_ID,
                    resourceWrapper.getString(R.string.watchlist),
                    PortfolioType.USER_WATCHLIST,
                    syncedOn = null,
                    syncStatus = null,
                    siteName = null,
                    privacyLevel = PrivacyLevel.UNKNOWN,
                    cashValue = null
                )
            )
            localPortfolioStocks.addAll(watchlistTickers)
        }

        // The DAO receives all portfolios and stocks in one call.
        dao.refreshPortfolios(localPortfolios, localPortfolioStocks)

        // On initial load keep the current selection if it is the watchlist, the new portfolio
        // or a portfolio that still exists; otherwise select a default one
        if (initialLoad) {
            // Example: selected id 12, and the refresh returns portfolios 5 and 7, so 12 is not
            // kept. The selection then moves to the portfolio of the first stock, or to 0 when
            // there are no stocks. Portfolios without positions are never chosen as the default,
            // and watchlist rows are appended last, so a portfolio with positions wins. Without
            // initialLoad the selection is always reset this way.
            val curPortfolioId = selectedPortfolioId.value

            // 0 here is the watchlist id written as a literal.
            if (curPortfolioId == 0 || curPortfolioId == NEW_PORTFOLIO_ID ||
                localPortfolios.any { it.portfolioId == curPortfolioId }
            )
                return Pair(localPortfolios, localPortfolioStocks)
        }

        setSelectedPortfolioId(
            localPortfolioStocks.firstOrNull()?.portfolioId
                ?: 0
        )
        return Pair(localPortfolios, localPortfolioStocks)
    }

    /**
     * Returns null to drop a response, or a response that may be rewritten, for use with
     * mapNotNull.
     */
    private fun filterResponse(response: NewPortfolioResponse): NewPortfolioResponse? {
        // filter responses that have no id
        if (response.portfolioData?.id == null) {
            return null
        }

        // filter responses where brokerage status maps to NO MORE ACTIVE PORTFOLIO.
        if (response.portfolioData?.brokerageData?.syncStatus == PortfolioSyncStatus.NO_MORE_ACTIVE_PORTFOLIO) {
            return null
        }

        // modify responses where brokerage status maps to CLOSED ACCOUNT, presenting them as USER portfolios.
        if (response.portfolioData?.brokerageData?.syncStatus == PortfolioSyncStatus.CLOSED_ACCOUNT) {
            // Closed accounts stay listed but are typed as USER portfolios; copy() is a shallow
            // copy, and missing metadata stays null.
            return NewPortfolioResponse(
                portfolioMetadata = response.portfolioMetadata?.copy(portfolioType = V2PortfolioType.USER),
                portfolioData = response.portfolioData?.copy()
            )
        }

        return response
    }

    /**
     * Returns null when the request fails or the body has no mainData; entries without a ticker
     * are dropped.
     */
    override suspend fun fetchScreenerTickers(): List<PositionStockEntity>? {
        val response = welmeBexApi.getUserStocksWatchlist().getBodyOrReport {
            apiErrorHandler.onResponse(simpleName, it, "fetchScreenerTickers()")
        } ?: return null

        return response.mainData?.mapNotNull {
            val ticker = it?.ticker ?: return@mapNotNull null
            PositionStockEntity(
                portfolioId = WATCHLIST_ID,
                ticker = ticker,
                companyName = it.companyName,
                stockTypeId = it.stockTypeId,
                assetId = null,
            )
        }
    }

    /**
     * True when the refresh did not fail; it keeps a still-valid selection and does not fetch the
     * watchlist.
     */
    override suspend fun syncPortfolios(): Boolean {
        return refreshPortfolios(true, false) != null
    }

    override fun setSelectedPortfolioId(
        portfolioId: Int
    ) {
        settings.selectedPortfolioPref.set(portfolioId)
    }

    override suspend fun updatePublicPortfolioBio(
        portfolioId: Int,
        bio: String
    ): Boolean {
        val response = welmeBexApi.updatePublicPortfolioBio(portfolioId, UpdatePublicPortfolioBioRequest(bio)).getBodyOrReport {
            apiErrorHandler.onResponse(simpleName, it, "updatePublicPortfolioBio()")
        }

        return response ?: false
    }

    /**
     * Delegates to PrivacyLevelUpdate, giving it this repository.
     */
    override suspend fun setPrivacyLevel(portfolioId: Int, privacyLevel: PrivacyLevel): Boolean =
        PrivacyLevelUpdate(this, portfolioId, privacyLevel).invoke()

    override fun getPortfolioDetailsFlow(portfolioId: Int): Flow<List<StockModel>> =
        if (portfolioId == NEW_PORTFOLIO_ID) {
            // The draft portfolio has no positions.
            flowOf(listOf())
        } else {
            // Each emission of queryTickers only triggers a fresh read of the stored positions and
            // a quote request, and the flow emits the quoted list.
            dao.queryTickers(portfolioId).map {
                welmeBexApi.quotePositions(dao.queryPositions(portfolioId)) {
                    apiErrorHandler.onResponse(simpleName, it, "getPortfolioDetailsFlow()")
                }
            }
        }

    override suspend fun calculateOverallBalance(positions: List<StockModel>): OverallBalanceEntity {
        // Cash comes from the selected portfolio, not from the positions passed in, and is 0 when
        // that row or its cash is missing. Example: cash 100 and one position of 10 shares at
        // price 50, change 2, rate 1 give holdings 500, gain 20, previous 480, about 4.17 percent
        // and a balance of 600.
        val cash = withContext(Dispatchers.IO) { dao.getPortfolio(selectedId.value)?.cashValue } ?: 0.0
        // Values in the portfolio's currency: each position at its exchange rate.
        val holdings = positions.sumOf { (it.numOfShares ?: 0.0) * (it.price ?: 0.0) * it.exchangeRate }
        val dailyGain = positions.sumOf { (it.numOfShares ?: 0.0) * (it.changeInPrice ?: 0.0) * it.exchangeRate }
        // A zero previous value gives 0 percent instead of dividing by zero.
        val previousValue = holdings - dailyGain
        return OverallBalanceEntity(
            overallBalance = holdings + cash,
            dailyGainDollars = dailyGain,
            dailyGainPercent = if (previousValue != 0.0) dailyGain / previousValue * 100 else 0.0,
            monthlyReturn = null,
            yearlyReturn = null,
            totalReturn = null,
            cashValue = cash,
        )
    }

    override suspend fun updatePortfolioValue(cashValue: Double, portfolioId: Int): Boolean {
        // The name is sent as null; the stored cash changes only after the server accepts the
        // update.
        val updated = welmeBexApi.updatePortfolio(portfolioId, UpdatePortfolioRequest(cashValue, null))
            .getBodyOrReport { apiErrorHandler.onResponse(simpleName, it, "updatePortfolioValue()") } ?: false
        if (updated) dao.updateCash(cashValue, portfolioId)
        return updated
    }

    /**
     * Local-only update; positions without a portfolio id are skipped.
     */
    override suspend fun updateStockOverallData(positions: List<StockModel>) = withContext(Dispatchers.IO) {
        positions.forEach {
            val portfolioId = it.portfolioId ?: return@forEach
            dao.updateStockDividend(
                it.numOfShares, it.percentOfPortfolio, it.holdingValue, it.purchasePrice,
                it.purchaseDate, it.stockType?.value, portfolioId, it.tickerName
            )
        }
    }

    override suspend fun updateStockRowPrices(portfolioId: Int, items: List<StockModel>) = withContext(Dispatchers.IO) {
        // Each ticker is valued at shares × price × exchange rate, in the portfolio's currency.
        val values = items.associate { it.tickerName to (it.numOfShares ?: 0.0) * (it.price ?: 0.0) * it.exchangeRate }
        val total = values.values.sum()
        items.forEach {
            val value = values.getValue(it.tickerName)
            // Shares are stored as fractions, not percents. Example: values 50 and 50 give 0.5
            // each. When the total is 0, the existing percentOfPortfolio is kept.
            dao.updateStockDividend(
                it.numOfShares, if (total != 0.0) value / total else it.percentOfPortfolio, value, it.purchasePrice,
                it.purchaseDate, it.stockType?.value, portfolioId, it.tickerName
            )
        }
    }

    /**
     * Reserved ids. WATCHLIST_ID and INVALID_PORTFOLIO_ID share the value 0, so addPortfolio
     * rejects a server id of 0.
     */
    companion object {
        const val NEW_PORTFOLIO_ID = -2
        const val ALL_PORTFOLIOS_ID = -1
        const val WATCHLIST_ID = 0
        const val INVALID_PORTFOLIO_ID = 0
    }
}
