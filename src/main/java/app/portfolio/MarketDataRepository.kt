package app.portfolio

import androidx.paging.PagingData
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import flow.Flow
import java.util.concurrent.TimeUnit
import logging.AppLogger

class MarketDataRepository(val api: WelmeBexApi) : NetworkCallback, SyncRepository {

    private val errorCallbackHolder = ApiErrorHandler()

    private val tag = this::class.simpleName ?: "Unspecified"

    private val quoteCache = DataCache<Map<String, PortfolioStockQuote?>?>("RealTimeQuoteResponse")

    private val eventsCache = DataCache<InvestmentEventsResponse?>("AssetsEventsResponse")

    private val warningsCache = DataCache<AssetsWarningsResponse?>("AssetsWarningResponse")

    private val performanceCache =
        DataCache<PortfolioPerformanceSummaryResponse?>("PortfolioPerformanceSummaryResponse")

    private val newsCache = DataCache<Flow<PagingData<PortfolioSynchronisedNewsItem>>?>("PortfolioNewsPagingDataFlow")

    private val overviewCache = DataCache<AssetOverviewData?>("PortfolioOverviewResponse")

    private val analysisCache = DataCache<List<AnalysisItem>?>("PortfolioAnalysisResponse")

    private val averagesCache = DataCache<AnalysisAveragesResponse?>("AnalysisAveragesResponse")

    /**
     * Lifetimes: quotes 10 s, most responses 20 min, overview 2 h; the performance summary uses 1
     * h.
     */
    private val quoteTtlMillis = TimeUnit.SECONDS.toMillis(10)

    private val defaultTtlMillis = TimeUnit.MINUTES.toMillis(20)

    private val longTtlMillis = TimeUnit.HOURS.toMillis(2)

    private val overviewHashes = mutableMapOf<Int, Int>()

    private val analysisHashes = mutableMapOf<Int, Int>()

    override suspend fun fetchItems(id: Int, tickers: Set<String>): AssetOverviewData? {
        // Ids -2, -1 and 0 return null without touching the cache, the hash map or the API.
        if (id != -2 && id != -1 && id != 0) {
            val tickersHash = tickers.hashCode()
            // Forces a refetch inside the 2 h TTL on the first call for an id or when its ticker
            // set changed, e.g. stored hash 42, new hash 57.
            val invalidate = overviewHashes[id]?.let{ it != tickersHash } != false
            // Recorded before the fetch, so the next call with the same tickers does not
            // invalidate even if this fetch returned null.
            overviewHashes[id] = tickersHash
            AppLogger.log("getSynchronisedPortfolioOverview portfolio $id, tickersHash $tickersHash, invalidate = $invalidate")
            return overviewCache.getData(
                id.toString(), longTtlMillis, invalidate
            ) {
                api.getSynchronisedPortfolioOverview(id)
                    .handleResponse("getSynchronisedPortfolioOverview", logLabel = "portfolio $id")
            }
        }

        return null
    }

    override suspend fun saveItems(tickers: ArrayList<String>): Map<String,PortfolioStockQuote?> {
        val tickersHash = tickers.hashCode()
        // List hashCode depends on order, so ["A","B"] and ["B","A"] use separate cache entries.
        val key = "rtq_$tickersHash"
        return quoteCache.getData(key, quoteTtlMillis) {
            api.getRealTimeQuotes(tickers)
                .handleResponse("getRealTimeQuotes", tag)?.toMap()
        } ?: emptyMap()
    }

    override suspend fun fetchById(id: Int): AnalysisAveragesResponse? {
        if (id == -2 || id == -1 || id == 0) {
            return null
        }
        return averagesCache.getData(
            id.toString(), defaultTtlMillis
        ) {
            api.getPortfolioAnalysisAverages(id).handleResponse("getPortfolioAnalysisAverages", logLabel = "portfolio $id")
        }
    }

    override suspend fun fetchByIds(tickers: Set<String>): AssetsWarningsResponse? {
        // Set hashCode sums element hashes, so ticker order does not change the key.
        val hash = tickers.hashCode()
        return warningsCache.getData(
            "warnings_$hash",
            defaultTtlMillis,
            SynchronisedWarningsFetch(hash, tickers, this)
        )
    }

    override suspend fun fetchFiltered(
        tickers: Set<String>,
        dateFrom: String,
        dateTo: String
    ): InvestmentEventsResponse? {
        val hash = tickers.hashCode()
        return eventsCache.getData(
            "upcoming_$hash",
            defaultTtlMillis,
            UpcomingEventsLoader(hash, tickers, this, dateFrom, dateTo)
        )
    }

    override fun bindListener(callback: Function3) {
        // Only one callback is kept; a later bind replaces the earlier one.
        errorCallbackHolder.errorCallback = callback
    }

    override suspend fun refresh(portfolioId: Int, reported: Boolean): PortfolioPerformanceSummaryResponse? {
        // The key carries the date type, so "ID12Reported" and "ID12Validated" are cached apart.
        val dateType = if (reported) "Reported" else "Validated"

        return performanceCache.getData("ID${portfolioId}${dateType}",
            TimeUnit.HOURS.toMillis(1)) {
            api.getPortfolioPerformanceSummary(
                portfolioId,
                reported
            ).handleResponse("getPortfolioPerformanceSummary", logLabel = "portfolio $portfolioId")
        }
    }

    override fun onResponse(
        tag: String,
        errorResponse: NetworkResponse<*, *>,
        callName: String
    ) {
        errorCallbackHolder.onResponse(tag, errorResponse, callName)
    }

    override suspend fun removeItems(tickers: Set<String>): Flow<PagingData<PortfolioSynchronisedNewsItem>> {
        val hash = tickers.hashCode()
        AppLogger.log("getSynchronisedNews $hash")
        return newsCache.getData(
            "news_$hash",
            defaultTtlMillis,
            SynchronisedNewsFlow(tickers, this)
        ) ?: com.bumptech.glide.d.w(PagingData.empty())
    }

    override suspend fun loadPage(id: Int, tickers: Set<String>): List<AnalysisItem>? {
        val tickersHash = tickers.hashCode()
        // Same invalidation rule as fetchItems, but no ids are excluded here.
        val invalidate = analysisHashes[id]?.let{ it != tickersHash } != false
        analysisHashes[id] = tickersHash
        AppLogger.log("getSynchronisedAnalysisData portfolio $id, tickersHash $tickersHash, invalidate = $invalidate")
        return analysisCache.getData(id.toString(), defaultTtlMillis, invalidate,
             PortfolioAnalysisFetcher(id, this)
        )
    }
}
