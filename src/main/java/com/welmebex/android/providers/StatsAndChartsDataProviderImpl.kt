/*
 * Loads market data for one selected ticker from the network API and a local stock store, and
 * publishes each result into LiveData fields that observers read. setTickerWithType stores the
 * ticker and type. If scope has been assigned, it then starts parallel fetches and subscribes to
 * the store's error broadcast; otherwise nothing is fetched. Fetches switch to the IO dispatcher
 * and post their results, while failed responses go to a delegated error logger. Chart points are
 * fetched on demand. Quotes are re-polled inside realTimeQuoteResponse on a ticker channel whose
 * period depends on whether the last reply said the market is open.
 */
package com.welmebex.android.providers

import android.util.Log
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.CompanyDescription
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.StockChartPageDataResponse
import com.welmebex.android.networking.responses.StockDetailResponse
import com.welmebex.android.network.responses.StockYieldRangeResponse
import com.welmebex.android.toArray
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatsAndChartsDataProviderImpl @Inject constructor(
    @WelmebexApi val api: WelmeBexApi,
    private val stockDataStore: StocksDataStore
) : StockOverviewDataProvider, ApiErrorLogger {

    /**
     * Delegate that receives every handleApiError and setCallback call made on this provider.
     */
    private val apiErrorLogger = ApiErrorLoggerImp()

    override var scope: CoroutineScope? = null
    override var ticker: String = ""
        private set
    /**
     * Read when executeGetData runs; only STOCK also loads dividend yield, description and news.
     */
    private var stockType: StockTypeCondensed = StockTypeCondensed.STOCK

    val TAG = this::class.simpleName ?: "Unspecified"

    private var errorListenerJob: Job? = null

    private var newsSource: LiveData<PagingData<BaseNewsListModel>>? = null

    /**
     * Cancelling the previous job first keeps a single subscription alive across ticker changes.
     * The finally block releases the broadcast subscription when the job is cancelled, whether by
     * the next call or by the scope ending.
     */
    fun registerErrorListener(scope: CoroutineScope) {

        errorListenerJob?.cancel()
        errorListenerJob = scope.launch {
            val receiveChannel = stockDataStore.errorBroadcaster.openSubscription()
            try {
                for (item in receiveChannel) {
                    handleApiError(item.tag, item.errorResponse, item.callName)
                }
            } finally {
                receiveChannel.cancel()
            }
        }
    }

    /**
     * First tick arrives immediately (initial delay 0) and then every 15 s; this channel is
     * replaced whenever the reported market status changes.
     */
    private var realTimePollingTicker: ReceiveChannel<Unit> = ticker(15_000, 0)

    /**
     * Starts true to match the 15 s starting period, so a first reply saying the market is open
     * leaves the ticker untouched.
     */
    private var isMarketOpen: Boolean = true


    override val stockDetailsAsync: MutableLiveData<List<StockDetailResponse.StockDetailResponseItem>?> =
        MutableLiveData()

    override val chartPageData: MutableLiveData<StockChartPageDataResponse?> =
        MutableLiveData()

    override val dividendYieldData: MutableLiveData<StockYieldRangeResponse?> = MutableLiveData()

    override val companyDescription: MutableLiveData<CompanyDescription?> =
        MutableLiveData()

    override val newsItems: MediatorLiveData<PagingData<BaseNewsListModel>> = MediatorLiveData()


    /**
     * Ranges up to one month call stockPriceGraph with the range's minimum interval, and longer
     * ranges call getHistoricPricesExtended. The function returns null on a failed response or an
     * empty body.
     */
    override suspend fun getGraphDataFromApi(selectedRange: StockPriceGraphRange): Array<Array<Any>>? {
        val response = when (selectedRange) {
            StockPriceGraphRange.ONE_DAY,
            StockPriceGraphRange.FIVE_DAYS,
            StockPriceGraphRange.ONE_MONTH -> {
                api.stockPriceGraph(
                    ticker,
                    selectedRange.daysBack,
                    selectedRange.minInterval
                )
            }
            else -> {
                api.getHistoricPricesExtended(
                    ticker,
                    selectedRange.daysBack
                )
            }
        }

        return if (response is NetworkResponse.Success) {
            Log.d(TAG, "getGraphDataFromApi: parsed result= ${response.body}")

            // Each point holds epoch seconds in UTC followed by the price, and a missing date
            // becomes 0L. Points are then sorted by time, so undated points come first.
            response.body
                .ifEmpty { null }
                ?.map {
                    toArray(
                        pair = (it.date?.toEpochSecond(ZoneOffset.UTC) ?: 0L) to it.price
                    )
                }?.sortedBy { it[0] as Long }?.toTypedArray()

        } else {
            handleApiError(TAG, response, "stockPriceGraph/Fundamentals")
            null
        }
    }

    /**
     * The async children run concurrently, and awaitAll keeps the launched job active until every
     * fetch finishes; an exception in one child cancels its siblings. Non-STOCK types load only
     * details and chart data.
     */
    private fun executeGetData(ticker: String, scope: CoroutineScope) = scope.launch {

        val deferred = mutableListOf<Deferred<Any?>>()

        // Stock details response
        deferred.add(async {
            getStockDetailsAsync(ticker)
        })

        deferred.add(async {
            getStockChartData(ticker)
        })

        if (stockType == StockTypeCondensed.STOCK) {
            deferred.add(async {
                getDividendYield(ticker)
            })

            deferred.add(async {
                getCompanyDescription(ticker)
            })

            deferred.add(async {
                getNewsItemPager(ticker)
            })
        }

        deferred.awaitAll()
    }

    /**
     * Same shape as the next two fetchers: run the call on IO, use postValue because this is off
     * the main thread, and report non-success responses instead of posting.
     */
    internal suspend fun getStockDetailsAsync(ticker: String) = withContext(Dispatchers.IO) {

        val result =
            api.stockDetails(ticker)

        if (result is NetworkResponse.Success) {
            stockDetailsAsync.postValue(result.body)
        } else {
            handleApiError(TAG, result, "stockDetails")
        }
    }

    internal suspend fun getStockChartData(ticker: String) = withContext(Dispatchers.IO) {

        val result =
            api.stockChartPageData(ticker)

        if (result is NetworkResponse.Success) {
            chartPageData.postValue(result.body)
        } else {
            handleApiError(TAG, result, "stockChartPageData")
        }
    }


    internal suspend fun getDividendYield(ticker: String) = withContext(Dispatchers.IO) {


        val result =
            api.stockYieldRange(ticker)

        if (result is NetworkResponse.Success) {
            dividendYieldData.postValue(result.body)
        } else {
            handleApiError(TAG, result, "stockYieldRange")
        }
    }

    internal suspend fun getCompanyDescription(ticker: String) =
        withContext(Dispatchers.IO) {


            // When the store has nothing for the ticker, no value is posted and observers keep the
            // previous description.
            stockDataStore.getStockData(ticker)?.also {
                companyDescription.postValue(CompanyDescription(it))
            }
        }

    internal suspend fun getNewsItemPager(ticker: String) = withContext(Dispatchers.IO) {

        // Pages of 20 start at key 1, and the factory builds a fresh data source each time paging
        // invalidates.
        val pager = Pager(
            PagingConfig(pageSize = 20),
            initialKey = 1
        ) {
            NewsSearchDataSource(api, securityId = ticker)
        }

        // cachedIn ties loaded pages to the provider scope and throws if scope is null. The switch
        // to Main is needed because MediatorLiveData sources must be added and removed on the main
        // thread.
        val source = pager.flow.cachedIn(scope!!).asLiveData()
        withContext(Dispatchers.Main) {
            // Dropping the old source prevents news for a previous ticker from still flowing into
            // newsItems after a ticker change.
            newsSource?.let { newsItems.removeSource(it) }
            newsSource = source
            newsItems.addSource(source) {
                newsItems.postValue(it)
            }
        }

    }

    /**
     *  Returns null when no smart score is available.
     */
    @WorkerThread
    override suspend fun getSmartScoreAsync(): Int? {

        // Uses the current ticker field; an empty body also yields null.
        val result = api.getStockAnalysisOverview(ticker)
        Log.d(TAG, "getSmartScoreAsync: response= $result")
        return if (result is NetworkResponse.Success) {
            result.body.firstOrNull()?.smartScore
        } else {
            handleApiError(TAG, result, "getStockAnalysisOverview")
            null
        }
    }

    override @WorkerThread
    fun handleApiError(
        tag: String,
        errorResponse: NetworkResponse<Any, Any>,
        callName: String
    ) {
        apiErrorLogger.handleApiError(tag, errorResponse, callName)
    }

    /**
     * Forwards the callback to the delegate logger, which owns it.
     */
    override fun setCallback(callback: (String, Int, Class<out NetworkResponse<*, *>>) -> Unit) {
        apiErrorLogger.setCallback(callback)
    }

    /**
     * The loop runs only while the LiveData is observed. Each iteration waits for a tick and then
     * queries the ticker current at that moment, so a ticker change takes effect on the next poll.
     */
    override val realTimeQuoteResponse: LiveData<RealTimeQuoteResponse.RealTimeQuoteResponseItem?> = liveData {

        while (true) {
            realTimePollingTicker.receive()
            val response =
                api.realTimeStockQuote(ticker)

            if (response is NetworkResponse.Success) {

                // A reply with no items counts as market closed.
                val openStatus = response.body.firstOrNull()?.isMarketOpen ?: false

                Log.d(TAG, "realTimeQuoteResponse: get data success. is open? $openStatus")
                // On a status change the old channel is cancelled and a new one uses the same
                // value for both delay and period. For example, a closed reply while polling at 15
                // s makes the next request wait 60 s.
                if (openStatus != isMarketOpen) {
                    isMarketOpen = openStatus
                    realTimePollingTicker.cancel()
                    realTimePollingTicker = if (openStatus)
                        ticker(15_000, 15_000)
                    else
                        ticker(60_000, 60_000)
                    Log.d(
                        TAG,
                        "realTimeQuoteResponse: new timer set for ${if (openStatus) 15 else 60} secs "
                    )
                }

                response.body.firstOrNull()?.also {
                    emit(it)
                }
            } else {
                handleApiError(TAG, response, "realTimeStockQuote")
            }
        }
    }

    /**
     * The fields are assigned before executeGetData because the fetches, the news setup, smart
     * score and polling all read ticker or stockType from the instance.
     */
    override fun setTickerWithType(ticker: String, type: StockTypeCondensed) {
        this.ticker = ticker
        stockType = type
        this.scope?.let {
            executeGetData(ticker, it)
            registerErrorListener(it)
        }
    }
}
