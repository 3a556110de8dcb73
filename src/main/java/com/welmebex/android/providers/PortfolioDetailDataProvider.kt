/*
 * Defines the operations for a single portfolio's detail data and extends ApiErrorLogger, so
 * implementations also expose its error logging. Reads come back as Flows, plain lists or models.
 * Changes to stocks, prices, share counts and cash report success as a Boolean.
 */
package com.welmebex.android.providers

import androidx.paging.PagingData

import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.StockModel
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.models.UpcomingEventEntity
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.entities.StockTypeId

import kotlinx.coroutines.flow.Flow

interface PortfolioDetailDataProvider : ApiErrorLogger {

    suspend fun getPortfolioName(portfolioId : Int): Flow<String>

    /**
     * Not a suspend function; loading and failure reach the caller through PayloadState values in
     * the Flow.
     */
    fun getPortfolioStocks(portfolioId : Int): Flow<PayloadState<List<StockModel>>>

    /**
     * A synchronous snapshot of the tickers, whereas getPortfolioTickersFlow below emits them as a
     * Flow.
     */
    fun getPortfolioTickers(portfolioId: Int): List<String>

    suspend fun removeStock(portfolioId : Int, ticker : String): Boolean

    suspend fun changePurchasePrice(portfolioId : Int, ticker : String, newPrice: Double): Boolean

    /**
     * Both the old and the new share counts are passed.
     */
    suspend fun changePortfolioHoldings(portfolioId : Int, ticker : String, oldSharesAmount: Int, newSharesAmount : Int): Boolean

    suspend fun getGlobalStockData(ticker : String): StockModel

    /**
     * The only method whose portfolioId is nullable.
     */
    suspend fun changeCashValue(portfolioId : Int?, newCashValue: Double, oldCashValue: Double): Boolean

    suspend fun addStockToPortfolio(portfolioId : Int, stockTicker : String, stockTypeId: StockTypeId): Boolean

    suspend fun getUpcomingEvents(portfolioId: Int): List<UpcomingEventEntity>

    suspend fun getNews(portfolioId : Int): Flow<PagingData<BaseNewsListModel>>

    suspend fun getWarnings(portfolioId : Int): List<StockWarningModel>?

    suspend fun getOverallBalance(portfolioId: Int): OverallBalanceEntity

    suspend fun getAveragePortfolio(): List<StockModel>

    fun getPortfolioTickersFlow(portfolioId: Int): Flow<List<String>>

}
