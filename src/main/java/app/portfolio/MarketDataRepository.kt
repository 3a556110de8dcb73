/*
 * Fronts WelmeBexApi with one DataCache per response type: each call builds a key from a portfolio
 * id or a ticker-set hash and passes getData a time-to-live and a lambda that loads the value.
 * Failed responses are logged and sent through onResponse to ApiErrorHandler, whose callback
 * bindListener sets. Overview and analysis remember the ticker hash last seen per portfolio and
 * force a reload when holdings change. Helper loaders receive this repository and call back into
 * its public get and report methods.
 */
package app.portfolio

import androidx.paging.PagingData
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.portfolio2.AnalysisAveragesResponse
import com.welmebex.android.network.responses.portfolio2.AssetsEventsResponse
import com.welmebex.android.network.responses.portfolio2.AssetsWarningResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioOverviewResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.util.concurrent.TimeUnit
import logging.AppLogger

class MarketDataRepository(val api: WelmeBexApi) : NetworkCallback, SyncRepository {

    private val errorCallbackHolder = ApiErrorHandler()

    /**
     * Default log tag for handleResponse and the report methods; simpleName is null for anonymous
     * classes, hence the fallback.
     */
    val tag = this::class.simpleName ?: "Unspecified"

    /**
     * Each cache gets its own name, and keys are built per call, such as "warnings_<hash>" or a
     * portfolio id.
     */
    private val quoteCache = DataCache("RealTimeQuoteResponse")

    private val eventsCache = DataCache("AssetsEventsResponse")

    private val warningsCache = DataCache("AssetsWarningResponse")

    private val performanceCache =
        DataCache("PortfolioPerformanceSummaryResponse")

    private val newsCache = DataCache("PortfolioNewsPagingDataFlow")

    private val overviewCache = DataCache("PortfolioOverviewResponse")

    private val analysisCache = DataCache("PortfolioAnalysisResponse")

    private val averagesCache = DataCache("AnalysisAveragesResponse")

    /**
     * 10 s, or 10,000 ms, keeps real-time quotes nearly fresh; 20 min, or 1,200,000 ms, serves
     * most other data; 2 h, or 7,200,000 ms, serves the overview.
     */
    private val quoteTtlMillis = TimeUnit.SECONDS.toMillis(10)

    private val defaultTtlMillis = TimeUnit.MINUTES.toMillis(20)

    private val longTtlMillis = TimeUnit.HOURS.toMillis(2)

    /**
     * Portfolio id mapped to the ticker-set hash that fetchItems last saw; loadPage keeps its own
     * map below.
     */
    private val overviewHashes = mutableMapOf<Int, Int>()

    private val analysisHashes = mutableMapOf<Int, Int>()

    override suspend fun fetchItems(id: Int, tickers: Set<String>): PortfolioOverviewResponse? {
        // Ids -2, -1 and 0 never reach the API and return null.
        if (id != -2 && id != -1 && id != 0) {
            val tickersHash = tickers.hashCode()
            // Invalidates when no hash is stored yet or the hash differs. On a first call for
            // portfolio 5 the lookup is null and null != false is true, so it reloads; a repeat
            // with the same tickers gives false != false, which is false.
            val invalidate = overviewHashes[id]?.let{ it != tickersHash } != false
            // Stored before loading, so the next call compares against this ticker set.
            overviewHashes[id] = tickersHash
            AppLogger.log("getSynchronisedPortfolioOverview portfolio $id, tickersHash $tickersHash, invalidate = $invalidate")
            return overviewCache.getData(
                id.toString(), longTtlMillis, invalidate
            ) {
                api.getPortfolioOverview(id)
                    .handleResponse("getSynchronisedPortfolioOverview", logLabel = "portfolio $id")
            }
        }

        return null
    }

    /**
     * List.hashCode depends on order, so ["A","B"] and ["B","A"] use separate quote entries.
     */
    override suspend fun saveItems(tickers: ArrayList<String>): Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem?> {
        val tickersHash = tickers.hashCode()
        val key = "rtq_$tickersHash"
        return quoteCache.getData(key, quoteTtlMillis) {
            // Tickers are sent comma-joined, such as "AAPL,MSFT". A failure gives an empty map; a
            // quote without a ticker is keyed "", and for a repeated ticker the last quote wins.
            api.getRealTimeQuotes(tickers.joinToString(","))
                .handleResponse("getRealTimeQuotes", tag)?.toMap()
        } ?: emptyMap()
    }

    override suspend fun fetchById(id: Int): AnalysisAveragesResponse? {
        // Without hash tracking, averages change only when the 20-minute TTL expires.
        if (id == -2 || id == -1 || id == 0) {
            return null
        }
        return averagesCache.getData(
            id.toString(), defaultTtlMillis
        ) {
            api.getPortfolioAnalysisAverages(id).handleResponse("getPortfolioAnalysisAverages", logLabel = "portfolio $id")
        }
    }

    override suspend fun fetchByIds(tickers: Set<String>): List<AssetsWarningResponse>? {
        // Set.hashCode sums its elements' hashes, so the key ignores ticker order.
        val hash = tickers.hashCode()
        return warningsCache.getData(
            "warnings_$hash",
            defaultTtlMillis
        ) { SynchronisedWarningsFetch(hash, tickers, this).fetch() }
    }

    override suspend fun fetchFiltered(
        tickers: Set<String>,
        dateFrom: String,
        dateTo: String
    ): Pair<List<AssetsEventsResponse.Dividend>, List<AssetsEventsResponse.Earning>>? {
        // The key holds only the ticker hash; dateFrom and dateTo go only to the loader.
        val hash = tickers.hashCode()
        return eventsCache.getData(
            "upcoming_$hash",
            defaultTtlMillis
        ) { UpcomingEventsLoader(hash, tickers, this, dateFrom, dateTo).load() }
    }

    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        // Replaces any callback bound earlier.
        errorCallbackHolder.errorCallback = callback
    }

    override suspend fun refresh(portfolioId: Int, reported: Boolean): PortfolioPerformanceSummary? {
        val dateType = if (reported) "Reported" else "Validated"

        // Reported and validated summaries are cached apart, such as "ID42Reported" and
        // "ID42Validated", each for one hour.
        return performanceCache.getData("ID${portfolioId}${dateType}",
            TimeUnit.HOURS.toMillis(1)) {
            if (reported) {
                api.getPortfolioReportedSummary(portfolioId)
                    .handleResponse("portfolioV2ReportedPerformance", logLabel = "portfolio $portfolioId")
                    ?.portfolioReportedPerformanceSummary
            } else {
                api.getPortfolioValidatedSummary(portfolioId)
                    .handleResponse("portfolioV2ValidatedPerformance", logLabel = "portfolio $portfolioId")
                    ?.portfolioValidatedPerformanceSummary
            }
        }
    }

    override fun onResponse(
        tag: String,
        errorResponse: NetworkResponse<*, *>,
        callName: String
    ) {
        errorCallbackHolder.onResponse(tag, errorResponse, callName)
    }

    override suspend fun removeItems(tickers: Set<String>): Flow<PagingData<BaseNewsListModel>> {
        val hash = tickers.hashCode()
        AppLogger.log("getSynchronisedNews $hash")
        // A failed or null load falls back to a flow holding one empty PagingData.
        return newsCache.getData(
            "news_$hash",
            defaultTtlMillis
        ) {
            @Suppress("UNCHECKED_CAST")
            SynchronisedNewsFlow(tickers, this, null).invoke(null) as Flow<PagingData<BaseNewsListModel>>?
        } ?: flowOf(PagingData.empty())
    }

    override suspend fun loadPage(id: Int, tickers: Set<String>): PortfolioAnalysisResponse? {
        val tickersHash = tickers.hashCode()
        // Same invalidation rule as fetchItems, but no ids are excluded here.
        val invalidate = analysisHashes[id]?.let{ it != tickersHash } != false
        analysisHashes[id] = tickersHash
        AppLogger.log("getSynchronisedAnalysisData portfolio $id, tickersHash $tickersHash, invalidate = $invalidate")
        return analysisCache.getData(id.toString(), defaultTtlMillis, invalidate
        ) { PortfolioAnalysisFetcher(id, this).fetch() }
    }

    /** The tickers' warnings (one batch of tickers, comma-joined); a failure is reported. */
    suspend fun getAssetsWarnings(tickers: String): List<AssetsWarningResponse>? =
        api.getAssetsWarnings(tickers).getBodyOrReport(ResponseErrorCallback(this, 7))

    /** Reports a failed analysis request of the user's own portfolios. */
    fun reportAggregatedAnalysis(response: NetworkResponse<*, *>) = onResponse(tag, response, "getAggregatedPortfolioAnalysis")

    /** Reports a failed analysis request of one portfolio. */
    fun reportPortfolioAnalysis(response: NetworkResponse<*, *>) = onResponse(tag, response, "getPortfolioAnalysis")

    /** The body of a successful response; a failed one is logged with its label and reported under the call's name. */
    private inline fun <reified T : Any> NetworkResponse<T, *>.handleResponse(
        callName: String,
        logTag: String = tag,
        logLabel: String = ""
    ): T? = getBodyOrReport {
        // Logs, for example, "getPortfolioAnalysisAverages failed portfolio 7".
        AppLogger.log("$callName failed $logLabel")
        onResponse(logTag, it, callName)
    }

    /** The quotes by their tickers. */
    private fun RealTimeQuoteResponse.toMap(): Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem?> =
        quotes.orEmpty().associateBy { it.ticker.orEmpty() }
}
