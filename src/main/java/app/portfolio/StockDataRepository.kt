package app.portfolio

import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.StockTypeId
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
    private val cacheTimeMillis = TimeUnit.MINUTES.toMillis(15)


    /**
     * With no replay or buffer, emissions made while nothing is collecting are dropped. Otherwise
     * emit suspends until every subscriber has received it.
     */
    private val errorFlow = MutableSharedFlow<ErrorType.NetworkError>()

    private val stockDataStore = DataCache<StockDataResponse>("stockData")
    private val assetDataStore = DataCache<FactSheetScores>("assetData")
    private val stockTrafficListStore = DataCache<Any>("stockTrafficListData")
    private val stockTrafficGrowthStore = DataCache<FactsheetTrafficGrowthModel>("stockTrafficGrowthData")
    private val stockTrafficStore = DataCache<FactsheetTrafficRatingModel>("stockTrafficData")
    private val assetKeyStatsStore = DataCache<FactsheetKeystatisticsData>("assetKeyStats")
    private val stockChartStore = DataCache<List<StockChartData>>("stockChartData")
    private val stockYieldRangeStore = DataCache<FactsheetYieldModel>("stockYieldRange")
    private val newsSentimentStore = DataCache<List<FactsheetNewsSentimentModel>>("newsSentimentData")
    private val ixnoZaStore = DataCache<List<PopularIxnoZa>>("ixnoZaData")
    private val bestAnalystCoveringStore = DataCache<Any>("bestAnalystCovering")
    private val cyraToStore = DataCache<Any>("cyraToDataStore")
    private val historicPricesStore = DataCache<List<HistoricPrice>>("historicPricesDataStore")

    private val defaultStore = DataCache<String>()
    private val secondDefaultStore = DataCache<String>()

    // 30 minutes cache time
    private val longCacheTimeMillis = TimeUnit.MINUTES.toMillis(30)


    suspend fun getPriceHistory(uid: String): List<HistoricPrice>? {

        // This shares historicPricesStore with getHistoricPrices under the same uid key. Whichever
        // fetcher fills it first serves both for 30 minutes.
        return historicPricesStore.getData(uid, longCacheTimeMillis, fetchPriceGraph(uid))

    }



    suspend fun fetchBestAnalystCovering(uid: String, period: CoveringPeriod): BasicBestAnalystsModel? {

        // On failure, the report lambda gets a resource that repeats this call with the same uid
        // and period.
        return api.getBestAnalystCovering(uid, period.value).getBodyOrReport { resource { fetchBestAnalystCovering(uid, period) } }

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
        api.getNewsSentiment(uid).getBodyOrReport { }

    // region hedge fund data

    suspend fun getCyraToData(uid: String, assetOrEtf: StockTypeId): StockDataResponse.CyraToData? {

        // ETFs use the 15-minute hedge fund cache, which is typed Any, so the result is cast back.
        // Other asset types read cyraToData from the stock data.
        return if (assetOrEtf.isEtf())
            cyraToStore.getData(uid, cacheTimeMillis, fetchCyraToData(uid)) as StockDataResponse.CyraToData?
        else
            getStockData(uid)?.cyraToData

    }

    private fun fetchCyraToData(uid: String) = resource {

        val er = api.getCyraToData(uid)
        er.getBodyOrReport { resource { fetchCyraToData(uid) } }

    }

    // endregion

    suspend fun getHistoricPrices(uid: String): List<HistoricPrice>? {

        // This uses the same store and key as getPriceHistory, so a cached entry from either
        // fetcher is returned here.
        return historicPricesStore.getData(uid, longCacheTimeMillis, fetchHistoricPrices(uid))

    }
}
