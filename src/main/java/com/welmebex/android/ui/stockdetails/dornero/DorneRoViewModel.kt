/*
 * Backs a screen for one ticker's holdings. The holdings are read from the portfolio DAO by the
 * upper-cased ticker in saved state. From construction until onCleared, a mapped and de-duplicated
 * form of those positions is observed forever and passed to DorneRoEventHandler. Edits go through
 * CryptoFeedSource, and only a successful edit triggers a positions-only refresh of that
 * portfolio. A second part serves one portfolio's holding set by setParams: setParams must run
 * before the change methods, because until then portfolioId is 0 and no ticker is set, so those
 * methods return false.
 */
package com.welmebex.android.ui.stockdetails.dornero

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.models.DorneRoModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.welmebex.android.models.HoldingsRefresh
import app.portfolio.db.PortfolioDao
import dornero.DorneRoEventHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import logging.AppLogger
import app.portfolio2.StockListLambda
import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.portfolio.CryptoFeedSource
import app.portfolio.StockDataRepository

class DorneRoViewModel @Inject constructor(
        val portfolioDetailDataProvider: CryptoFeedSource,
        private val dao: PortfolioDao,
        val api: WelmeBexApi,
        val dataStore: StockDataRepository,
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    val className = DorneRoViewModel::class.simpleName ?: "Unspecified"

    @Suppress("MemberVisibilityCanBePrivate")
    val errorHandler = ApiErrorHandler()

    /**
     * Null when the argument is absent; positions then emits a single empty list.
     */
    val tickerName = savedStateHandle.get<String?>("tickerName")?.uppercase()

    /**
     * asLiveData collects only while active, and the forever observer on portfolioIds keeps this
     * source active through the map chain, so the DAO flow is collected for the whole life of the
     * view model.
     */
    val positions = (tickerName?.let { ticker ->
        dao.getAllPortfolioPosition(ticker)
    } ?: flowOf(emptyList())).asLiveData()

    var selection = setOf<Int>()

    /**
     * The handler runs only when the value mapped by HOLDINGS_IDS differs from the previous one; a
     * position update that maps to an equal value is dropped.
     */
    private val portfolioIds = positions.map(StockListLambda.HOLDINGS_IDS).distinctUntilChanged()
    private val onPortfolioIds = DorneRoEventHandler(this, 0)
    private val portfolioIdsObserver = Observer<Any?> { onPortfolioIds(it!!) }

    init {
        // observeForever has no lifecycle owner, so it starts at construction rather than when a
        // view subscribes; onCleared removes it.
        portfolioIds.observeForever(portfolioIdsObserver)
    }

    override fun onCleared() {
        portfolioIds.removeObserver(portfolioIdsObserver)
        super.onCleared()
    }

    /**
     * Returns the provider's result unchanged. The refresh is awaited before returning, so a true
     * result means the positions refresh has finished; a false result skips it. The two methods
     * below follow the same pattern.
     */
    suspend fun updateSharesAndPrice(portfolioId: Int, positionId: Int,
                                   shares: Double, price: Double): Boolean {
        val updated = portfolioDetailDataProvider.updateStockPriceAndShares(
                portfolioId,
                positionId,
                shares, price)
        if (updated) {
            updatePortfolioPositions(portfolioId)
        }
        return updated
    }

    suspend fun updatePurchasePrice(portfolioId: Int, positionId: Int, price: Double): Boolean {
        val updated = portfolioDetailDataProvider.changeStockHoldingPurchasePrice(portfolioId, positionId, price)
        if (updated) {
            updatePortfolioPositions(portfolioId)
        }
        return updated
    }

    suspend fun refreshPositionField(portfolioId: Int, ticker:String, positionId: Int, amount: Double): Boolean {
        val updated =  portfolioDetailDataProvider.updateStockInPortfolio(
            portfolioId,
            ticker,
            positionId,
            amount)
        if (updated) {
            updatePortfolioPositions(portfolioId)
        }
        return updated
    }

    /**
     * POSITIONS_ONLY limits this refresh to the portfolio's positions.
     */
    suspend fun updatePortfolioPositions(portfolioId:Int) {
        AppLogger.debug("updatePortfolioPositions: $portfolioId")
        portfolioDetailDataProvider.updatePortfolioStocksAndData(portfolioId, HoldingsRefresh.POSITIONS_ONLY)
    }

    // One portfolio's holding of one ticker, as the older holding screen (DorneRoFrag) shows it: set by setParams.
    private var portfolioId = 0
    private val portfolioIdLiveData = MutableLiveData<Int>()
    val tickerLiveData = MutableLiveData<String>()
    val holdingData = MutableLiveData<DorneRoModel>()
    /**
     * Each new portfolio id swaps in that portfolio's observation and drops the previous one; a
     * missing portfolio maps to an empty name, not a watchlist, and not editable.
     */
    private val portfolio = portfolioIdLiveData.switchMap { dao.observePortfolio(it).asLiveData() }
    val portfolioName = portfolio.map { it?.portfolioName ?: "" }
    val isWatchlist = portfolio.map { it?.portfolioType == PortfolioType.USER_WATCHLIST || it?.portfolioType == PortfolioType.WATCH_LIST }

    /** Shares and purchase price can be edited in the user's own portfolios, not in imported (synced) ones. */
    val canEdit = portfolio.map { it != null && it.portfolioType != PortfolioType.USER_IMPORTED && it.portfolioType != PortfolioType.GOOGLE_IMPORTED }

    /**
     * Sets LiveData values directly, so this must be called on the main thread; it must also
     * precede assetId and every change method.
     */
    fun setParams(portfolioId: Int, ticker: String, holdingData: DorneRoModel) {
        this.portfolioId = portfolioId
        portfolioIdLiveData.value = portfolioId
        tickerLiveData.value = ticker
        this.holdingData.value = holdingData
    }

    /** The server's client errors go to [callback] (message, code, response type). */
    fun setClientErrorCallback(callback: (String, Int?, Class<out NetworkResponse<*, *>>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        errorHandler.bindListener { message, code, type -> callback(message, code, type as Class<out NetworkResponse<*, *>>) }
    }

    /**
     * Uses the portfolioId current at launch; the job is cancelled when the view model is cleared.
     */
    fun refreshData() {
        viewModelScope.launch { updatePortfolioPositions(portfolioId) }
    }

    /** The position's asset id in the portfolio, from the stored positions. */
    private suspend fun assetId(): Int? {
        // Takes only the first emission of the stored positions for the ticker and picks the one
        // in this portfolio; no ticker or no match gives null, and callers then return false
        // without calling the provider.
        val ticker = tickerLiveData.value ?: return null
        return dao.getAllPortfolioPosition(ticker).first().firstOrNull { it.portfolioId == portfolioId }?.assetId
    }

    /** The price a change is reported at: the holding's current price, else its purchase price. */
    private fun reportedPrice(): Double {
        val holding = holdingData.value
        val shares = holding?.numOfShares
        val value = holding?.holdingValue
        return if (shares != null && value != null && shares != 0.0) value / shares else holding?.purchasePrice ?: 0.0
    }

    /**
     * The whole-share count is sent as a Double together with the current per-share price.
     */
    suspend fun changePortfolioShares(shares: Int): Boolean {
        val assetId = assetId() ?: return false
        return updateSharesAndPrice(portfolioId, assetId, shares.toDouble(), reportedPrice())
    }

    suspend fun changePurchasePrice(price: Double): Boolean {
        val assetId = assetId() ?: return false
        return updatePurchasePrice(portfolioId, assetId, price)
    }

    /**
     * Returns false if no ticker or asset id is known; otherwise the reported price is passed as
     * the amount.
     */
    suspend fun removeStock(): Boolean {
        val ticker = tickerLiveData.value ?: return false
        val assetId = assetId() ?: return false
        return refreshPositionField(portfolioId, ticker, assetId, reportedPrice())
    }
}
