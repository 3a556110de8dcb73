package app.portfolio

import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.LorviLorModel
import com.welmebex.android.network.responses.BestAnalystCoveringResponse
import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import com.welmebex.android.network.responses.IndexHistoricalPricesResponse
import com.welmebex.android.network.responses.NewsSentimentResponse
import com.welmebex.android.network.responses.StockDataResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.TimeUnit

class StockDataRepository(val api: WelmeBexApi) : StockDataSource {

    /**
     * The tag falls back to "Unspecified" when the class has no simple name.
     */
    private val tag = this::class.simpleName ?: "Unspecified"

    // 15 minutes cache time
    val cacheTimeMillis = TimeUnit.MINUTES.toMillis(15)


    /**
     * With no replay or buffer, emissions made while nothing is collecting are dropped. Otherwise
     * emit suspends until every subscriber has received it.
     */
    val errorFlow = MutableSharedFlow<ErrorType.NetworkError>()

    private val stockDataStore = DataCache("stockData")
    val assetDataStore = DataCache("assetData")
    private val stockTrafficListStore = DataCache("stockTrafficListData")
    private val stockTrafficGrowthStore = DataCache("stockTrafficGrowthData")
    private val stockTrafficStore = DataCache("stockTrafficData")
    private val assetKeyStatsStore = DataCache("assetKeyStats")
    private val stockChartStore = DataCache("stockChartData")
    private val stockYieldRangeStore = DataCache("stockYieldRange")
    val newsSentimentStore = DataCache("newsSentimentData")
    val ixnoZaStore = DataCache("ixnoZaData")
    private val bestAnalystCoveringStore = DataCache("bestAnalystCovering")
    private val cyraToStore = DataCache("cyraToDataStore")
    private val historicPricesStore = DataCache("historicPricesDataStore")

    private val defaultStore = DataCache()
    private val secondDefaultStore = DataCache()

    // 30 minutes cache time
    private val longCacheTimeMillis = TimeUnit.MINUTES.toMillis(30)


    suspend fun getPriceHistory(uid: String): List<HistoricalStockPriceExtendedResponseItem>? {

        // This shares historicPricesStore with getHistoricPrices, but under its own uid key, so
        // each fetcher's result is cached separately for 30 minutes.
        @Suppress("UNCHECKED_CAST")
        return historicPricesStore.getData(uid, longCacheTimeMillis, fetch = fetchPriceGraph(uid)) as List<HistoricalStockPriceExtendedResponseItem>?

    }

    /** The stock page's data (analysts, bloggers, insiders, funds), cached for 15 minutes. */
    override suspend fun getStockData(uid: String): StockDataResponse? =
        stockDataStore.getData(uid, cacheTimeMillis) { fetchBenchmarkData(uid) } as StockDataResponse?

    /** The stock's insider trades, with the close prices its chart lays them over. */
    suspend fun getLorviLor(uid: String) = LorviLorModel(getStockData(uid), getPriceHistory(uid))

    /** Daily prices of an index (by its API slug) over the last five years. */
    suspend fun getIndexHistoricalPrices(slug: String): List<IndexHistoricalPricesResponse>? =
        api.getIndexHistoricalPrices(slug, FIVE_YEARS_DAYS, null).getBodyOrReport { errorFlow.emit(ErrorType.NetworkError(tag, it)) }

    private fun fetchPriceGraph(uid: String) = resource {
        api.getHistoricalPriceExtended(uid, FIVE_YEARS_DAYS).getBodyOrReport { errorFlow.emit(ErrorType.NetworkError(tag, it)) }
    }

    private fun fetchHistoricPrices(uid: String) = resource {
        api.getCryptoDailyHistoricalPrices(uid).getBodyOrReport { errorFlow.emit(ErrorType.NetworkError(tag, it)) }
    }

    /** Wraps a fetch as the cache's loader. */
    private fun resource(fetch: suspend () -> Any?): suspend () -> Any? = fetch



    suspend fun fetchBestAnalystCovering(uid: String, period: CoveringPeriod): BestAnalystCoveringResponse? {

        // On failure, the report lambda gets a resource that repeats this call with the same uid
        // and period.
        return api.getBestAnalystCovering(uid, period.value).getBodyOrReport { errorFlow.emit(ErrorType.NetworkError(tag, it)) }

    }


    /**
     *  Fetches stock data for [uid] against the naive benchmark over the last year.
     *  Failed responses are emitted to the error flow and yield null.
     */
    suspend fun fetchBenchmarkData(uid: String): StockDataResponse? {

        val benchmarkType = BenchmarkType.NAIVE
        val period = PeriodType.YEAR
        val er = api.getStockData(uid, benchmarkType, period)

        // Only a Success gives a body. Every other response is emitted to errorFlow and returns
        // null.
        return when (er) {
            is NetworkResponse.Success -> er.body
            else -> {
                errorFlow.emit(ErrorType.NetworkError(tag, er))
                null
            }
        }
    }


    /** The stock's news sentiment (buzz, bullish share, sector average); null when the call fails. */
    suspend fun getNewsSentiment(uid: String): NewsSentimentResponse? =
        api.getNewsSentiment(uid).getBodyOrReport { errorFlow.emit(ErrorType.NetworkError(tag, it)) }

    // region hedge fund data

    suspend fun getCyraToData(uid: String, assetOrEtf: StockTypeId): StockDataResponse.CyraToData? {

        // ETFs use the 15-minute hedge fund cache, which is typed Any, so the result is cast back.
        // Other asset types read cyraToData from the stock data.
        return if (assetOrEtf.isEtf())
            cyraToStore.getData(uid, cacheTimeMillis, fetch = fetchCyraToData(uid)) as StockDataResponse.CyraToData?
        else
            getStockData(uid)?.cyraToData

    }

    private fun fetchCyraToData(uid: String) = resource {

        api.getEtfCyraToData(uid).getBodyOrReport { errorFlow.emit(ErrorType.NetworkError(tag, it)) }

    }

    // endregion

    suspend fun getHistoricPrices(uid: String): List<HistoricalStockPriceExtendedResponseItem>? {

        // This uses the same store as getPriceHistory but a separate key, so only this
        // fetcher's cached entry is returned here.
        @Suppress("UNCHECKED_CAST")
        return historicPricesStore.getData("$uid:crypto", longCacheTimeMillis, fetch = fetchHistoricPrices(uid)) as List<HistoricalStockPriceExtendedResponseItem>?

    }

    companion object {
        private const val FIVE_YEARS_DAYS = 5 * 365L
    }
}
