/*
 * Loads a stock's data through StockDataRepository and exposes it to the screen as LiveData. API
 * failures go to an ApiErrorHandler, whose messages land in errorLiveData. fetchByType records the
 * symbol and type, notifies the ticker callback, and fetches the stock data twice: once for the
 * data streams, then again on IO for the details and state streams. fetchSummary resolves the
 * primary stock's ticker from the same data and pages its news. currentTicker is the shared state:
 * fetchByType sets it, and both the second fetch and selectedTickerSymbol read it.
 */
package app.portfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.label.Formatters
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.AssetsKeyStats
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.KeyStatisticsModel
import com.welmebex.android.network.responses.StockDataResponse
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockViewModel(
    private val api: WelmeBexApi,
    private val stockDataStore: StockDataRepository,
    stockAnalysisDataStore: StockAnalysisOverviewSource
) : NetworkCallback, StockRepository {

    /**
     * Null until the first fetchByType call, and set before either fetch starts.
     */
    private var currentTicker: String? = null

    private val errorReporter = ApiErrorHandler()

    /**
     * stockData and stockDetails receive the same results as dataLiveData and stateLiveData, and
     * only the latter two are exposed through the data and state properties.
     */
    private val stockData = MutableLiveData<StockDataResponse?>(null)
    private val stateLiveData = MutableLiveData<Any?>()
    private val stockDetails = MutableLiveData<Any?>(null)
    private val keyStatisticsLiveData = MutableLiveData(KeyStatisticsModel())
    private val assetsKeyStatsLiveData = MutableLiveData(AssetsKeyStats())
    private val dataLiveData = MutableLiveData<Any?>(null)

    var selectedStockType: StockTypeCondensed = StockTypeCondensed.STOCK

    val dateFormatter: DateTimeFormatter = Formatters.mediumDate
    val decimalFormat: DecimalFormat = Formatters.decimal

    /**
     * Set by setCallback. fetchByType calls it with each symbol before loading starts, and nothing
     * happens while it is unset.
     */
    private var tickerCallback: ((String) -> Unit)? = null

    /**
     * The overview's loading state: posted once the stock's data is fetched, with what the
     * detail page starts from (nothing here feeds the TeldeMex, advisor or portfolio parts yet,
     * so they keep their initial values).
     */
    val loadingState = MutableLiveData<LoadingState?>(null)

    class LoadingState(val ticker: String, val initialState: InitialState = InitialState())

    class InitialState(
        val teldeMexOverdue: Boolean = false,
        val advisor: String? = null,
        val portfolios: List<PortfolioTickers> = emptyList()
    )

    class PortfolioTickers(val name: String, val uniqueTickers: Set<String>?)

    /** The error handler's messages for the screen. */
    val errorLiveData = MutableLiveData<String>()

    init {
        // Routes the handler's messages into errorLiveData. postValue lets reports arrive from any
        // thread.
        errorReporter.bindListener { message, _, _ -> errorLiveData.postValue(message) }
    }

    /** The screen's listener for each ticker whose data is fetched. */
    fun setCallback(callback: (String) -> Unit) {
        tickerCallback = callback
    }

    /**
     * Passes the callback to the same handler that init bound, so all error listeners go through
     * one reporter.
     */
    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        errorReporter.bindListener(callback)
    }

    override val data: LiveData<Any?>
        get() = dataLiveData

    override val state: LiveData<Any?>
        get() = stateLiveData

    override val assetsKeyStats: LiveData<AssetsKeyStats>
        get() = assetsKeyStatsLiveData

    override val keyStatistics: LiveData<KeyStatisticsModel>
        get() = keyStatisticsLiveData

    override suspend fun fetchByType(
        symbol: String,
        type: StockTypeCondensed
    ) {
        currentTicker = symbol
        selectedStockType = type
        tickerCallback?.invoke(symbol)
        // coroutineScope does not return until the launched fetch has posted its result. This
        // fetch runs on the caller's dispatcher, unlike the second one below.
        coroutineScope {
            launch {
                stockDataStore.getStockData(symbol).also {
                    stockData.postValue(it)
                    dataLiveData.postValue(it)
                }
            }
        }
        loadingState.postValue(LoadingState(symbol))
        // Reads currentTicker rather than symbol, so if another fetchByType call changes it in the
        // meantime, the details belong to the newer ticker. A null value skips this fetch.
        withContext(Dispatchers.IO) {
            currentTicker?.let {
                stockDataStore.getStockData(it).also { details ->
                    stockDetails.postValue(details)
                    stateLiveData.postValue(details)
                }
            }
        }
    }

    /**
     * Delegates to the error handler, which lets this view model act as the NetworkCallback for
     * other fetches.
     */
    override fun onResponse(
        tag: String,
        errorResponse: NetworkResponse<*, *>,
        callName: String
    ) {
        errorReporter.onResponse(tag, errorResponse, callName)
    }

    override suspend fun fetchSummary(symbol: String): Flow<PagingData<BaseNewsListModel.NewsListItemModel>> {

        // A missing stock record, or a non-primary stock without a primary ticker, ends in an
        // empty paging flow rather than an error.
        val stockDataResponse = stockDataStore.getStockData(symbol)
            ?: return flowOf(PagingData.empty())
        val ticker = if (stockDataResponse.isPrimaryStock == true) symbol
        else stockDataResponse.primaryStock?.ticker
            ?: return flowOf(PagingData.empty())
        // Colons are stripped before paging, so "AB:CD" is requested as "ABCD".
        val correctedTicker = ticker.replace(":", "")

        // Pages hold 20 items and start from key 1. The factory builds a new NewsPagingSource
        // whenever the pager asks for one.
        return Pager(PagingConfig(20), 1) {
            NewsPagingSource(
                api,
                correctedTicker,
                null
            )
        }.flow
    }

    /**
     * Returns the symbol from the latest fetchByType call, or null before the first one.
     */
    override fun selectedTickerSymbol() = currentTicker

}
