package com.welmebex.android.ui.stockdetails.dornero

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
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
        dao: PortfolioDao,
        val api: WelmeBexApi,
        val dataStore: StockDataRepository,
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    val className = DorneRoViewModel::class.simpleName ?: "Unspecified"

    @Suppress("MemberVisibilityCanBePrivate")
    val errorHandler = ApiErrorHandler()

    val tickerName = savedStateHandle.get<String?>("tickerName")?.uppercase()

    /**
     * Without a ticker argument, positions is an empty list and the DAO is never queried.
     */
    val positions = (tickerName?.let { ticker ->
        dao.getAllPortfolioPosition(ticker)
    } ?: flowOf(emptyList())).asLiveData()

    var selection = setOf<Int>()

    init {
        // distinctUntilChanged makes the observer run only when the set of portfolio IDs changes,
        // not on every position update.
        val portfolioIds = positions.map(StockListLambda.HOLDINGS_IDS).distinctUntilChanged()
        val onPortfolioIds = DorneRoEventHandler(this, 0)
        // observeForever has no lifecycle owner, so it starts at construction rather than when a
        // view subscribes.
        portfolioIds.observeForever { onPortfolioIds(it!!) }
    }

    suspend fun checkHoldingStatus(portfolioId: Int, positionId: Int,
                                   price: Double, shares: Double): Boolean {
        val p = portfolioDetailDataProvider.updateStockPriceAndShares(
                portfolioId,
                positionId,
                price, shares)
        // Positions are refreshed only when the update reports success, and that result is
        // returned unchanged. The two methods below follow the same rule.
        if (p) {
            updatePortfolioPositions(portfolioId)
        }
        return p
    }

    suspend fun checkOtherStatus(portfolioId: Int, positionId: Int, price: Double): Boolean {
        val p = portfolioDetailDataProvider.changeStockHoldingPurchasePrice(portfolioId, positionId, price)
        if (p) {
            updatePortfolioPositions(portfolioId)
        }
        return p
    }

    suspend fun refreshPositionField(portfolioId: Int, ticker:String, positionId: Int, amount: Double): Boolean {
        val p =  portfolioDetailDataProvider.updateStockInPortfolio(
            portfolioId,
            ticker,
            positionId,
            amount)
        if (p) {
            updatePortfolioPositions(portfolioId)
        }
        return p
    }

    suspend fun updatePortfolioPositions(portfolioId:Int) {
        AppLogger.debug("updatePortfolioPositions: $portfolioId")
        portfolioDetailDataProvider.updatePortfolioStocksAndData(portfolioId, HoldingsRefresh.POSITIONS_ONLY)
    }
}
