/*
 * Serves portfolio data from the API through six DataStore caches, each held as a field of this
 * instance and shared by every call. Each method builds a string key from its arguments and passes
 * it to DataStore.getData with a loader lambda. Some calls also pass a timeoutMs or a noCaching
 * flag. The lambda calls one WelmeBexApi endpoint and casts the body of a NetworkResponse.Success
 * to the expected type. On any other response, the lambda logs through handleApiError and yields
 * null, or FailPayload for holdings.
 */
package com.welmebex.android.providers

import android.util.Log

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.PayloadState
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.networking.responses.PortfolioGlobalDataReponse
import com.welmebex.android.network.responses.PortfolioHoldingStockData
import com.welmebex.android.networking.responses.PortfolioHoldingsResponse
import com.welmebex.android.networking.responses.PortfolioInfoResponse
import com.welmebex.android.networking.responses.PortfolioPerformanceResponse
import com.welmebex.android.network.responses.RealTimeQuoteResponse

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * All ApiErrorLogger members are delegated to a new ApiErrorLoggerImp created per instance, so the
 * handleApiError calls below go to that delegate.
 */
class PortfolioDataStoreImpl @Inject constructor(
    @WelmebexApi private val api: WelmeBexApi
) : ApiErrorLogger by ApiErrorLoggerImp(), PortfolioDataStore {
    /**
     * Falls back to "Unspecified" when the runtime class has no simple name.
     */
    val TAG: String = this::class.simpleName ?: "Unspecified"

    /**
     * Unlike the other stores, this one caches a PayloadState wrapper, so a failed fetch is stored
     * as a FailPayload value rather than as null.
     */
    private val portfolioStocksDataStore = DataStore<PayloadState<PortfolioHoldingsResponse>>(
        "PortfolioHoldingsResponse")
    private val portfolioInfoDataStore = DataStore<PortfolioInfoResponse>("PortfolioInfoResponse")
    private val globalPortfolioDataStore =
        DataStore<PortfolioGlobalDataReponse>("PortfolioGlobalDataReponse")
    private val realTimeQuotesDataStore =
        DataStore<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>>(
            "RealTimeQuoteResponse")
    private val portfolioHoldingsDataStore =
        DataStore<List<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>>(
            "PortfolioHoldingStockData")
    private val myPerformanceDataStore =
        DataStore<PortfolioPerformanceResponse>("MyPerformanceResponse")

    override suspend fun getSynchronisedPortfolioInfo(portfolioId: Int): PortfolioInfoResponse? {

        // An id of 0 returns null at once, without touching the cache or the network.
        if (portfolioId == 0) return null

        // Keyed by the id's decimal string; no timeoutMs is passed, so whatever default getData
        // has applies.
        val data = portfolioInfoDataStore.getData(key = portfolioId.toString()) {

            val response = api.portfolioInfo(portfolioId)

            return@getData when (response) {
                is NetworkResponse.Success<*> -> {
                    // The body is cast here too, so a body of another type throws
                    // ClassCastException before anything is returned.
                    Log.d(TAG, "getSynchronisedPortfolioInfo: ${response.body as PortfolioInfoResponse}")
                    response.body as PortfolioInfoResponse
                }
                else -> {
                    // Every non-Success variant goes to handleApiError with the endpoint name as a
                    // label, and the loader yields null.
                    handleApiError(TAG, response, "portfolioInfo")
                    null
                }
            }
        }
        return data
    }

    override suspend fun getSynchronisedGlobalPortfolio(): PortfolioGlobalDataReponse? {
        // The global data takes no arguments, so a single constant empty-string key is used, with
        // a one-hour timeoutMs.
        return globalPortfolioDataStore.getData(
            key = "",
            timeoutMs = TimeUnit.HOURS.toMillis(1)) {

            val response = api.getPortfolioGlobalData()

            return@getData when (response) {
                is NetworkResponse.Success<*> -> {
                    response.body as PortfolioGlobalDataReponse
                }
                else -> {
                    handleApiError(TAG, response, "getPortfolioGlobalData")
                    null
                }
            }
        }
    }

    override suspend fun getSynchronisedRealTimeQuotes(tickers: String,
                                                       portfolioId: Int): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>? {

        Log.d(TAG, "getSynchronisedRealTimeQuotes: portfolioId = $portfolioId, tickers= [$tickers]")
        // The cache key combines the portfolio id and the tickers string, so each ticker list
        // for a portfolio is cached separately.
        return realTimeQuotesDataStore.getData(key = "ID${portfolioId}TK$tickers") {

            // Only the tickers reach the API; portfolioId affects just the cache key and the log.
            // For example, id 7 with "AAPL,MSFT" uses key "ID7TKAAPL,MSFT".
            val response = api.realTimeStockQuote(tickers)
            return@getData when (response) {
                is NetworkResponse.Success<*> -> {
                    // The cast to a generic List is unchecked, so the element types are not
                    // verified at this point.
                    response.body as List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>
                }
                else -> {
                    handleApiError(TAG, response, "realTimeStockQuote")
                    null
                }
            }
        }
    }

    override suspend fun getPortfolioStockHoldingData(
        tickers: String,
        portfolioId: Int
    ): List<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>? {
        // Keyed by the tickers string alone, so the same tickers requested for different
        // portfolios map to one entry; portfolioId is not used.
        return portfolioHoldingsDataStore.getData(tickers) {
            val response = api.getPortfolioStockHoldingStockData(tickers)
            val data = when (response) {
                is NetworkResponse.Success<*> -> {
                    response.body as List<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>
                }
                else -> {
                    handleApiError(TAG, response, "getPortfolioStockHoldingStockData")
                    null
                }
            }
            return@getData data
        }
    }

    override suspend fun getSynchronisedPortfolioHoldingsResponseFromNetwork(
        portfolioId: Int,
        noCaching: Boolean
    ): PayloadState<PortfolioHoldingsResponse> {

        // With noCaching, the timeout drops to 0 and the flag is also forwarded to getData;
        // otherwise entries are given 5 seconds.
        val timeout =  if (noCaching) 0L else TimeUnit.SECONDS.toMillis(5)
        Log.d(TAG, "getSynchronisedPortfolioHoldingsResponseFromNetwork: no caching? $noCaching")
        val state = portfolioStocksDataStore.getData(
            key = portfolioId.toString(),
            timeoutMs = timeout,
            noCaching = noCaching) {

            val response = api.getPortfolioHoldings(portfolioId)

            return@getData when (response) {
                is NetworkResponse.Success<*> -> {
                    Log.d(TAG, "getSynchronisedPortfolioHoldingsResponseFromNetwork: get holdings from network success")
                    // A successful body is wrapped in SuccessPayload, so the cached value always
                    // carries its outcome.
                    PayloadState.SuccessPayload(response.body as PortfolioHoldingsResponse)
                }
                else -> {
                    handleApiError(TAG, response, "getPortfolioHoldings")
                    PayloadState.FailPayload
                }
            }
        }
        // A null result from getData is turned into FailPayload, so callers never receive null.
        return state ?: PayloadState.FailPayload
    }

    override suspend fun getSynchronisedMyPerformanceResponseFromNetwork(
        portfolioId: Int,
        benchmark: BenchmarkType,
        period: PeriodType
    ): PortfolioPerformanceResponse? {
        // The key combines all three inputs, e.g. portfolio 3 gives "ID3BN" + benchmark.value +
        // "PR" + period.value. This way each benchmark/period pair is cached separately, with a
        // 3-second timeoutMs.
        val key = "ID${portfolioId}BN${benchmark.value}PR${period.value}"
        val response = myPerformanceDataStore.getData(
            key = key,
            timeoutMs = TimeUnit.SECONDS.toMillis(3)) {

            val response = api.portfolioPerformance(portfolioId, benchmark, period)

            return@getData when (response) {
                is NetworkResponse.Success<*> -> {
                    response.body as PortfolioPerformanceResponse
                }
                else -> {
                    handleApiError(TAG, response, "getMyPerformance")
                    null
                }
            }
        }
        return response
    }
}
