/*
 * Drives an expert profile screen: whether the shown expert is followed, a toggle for that, and a
 * price chart for one ticker at a time over a selectable range. Subclasses supply the profile
 * loading and, for each ticker, the chart header and the expert entries plotted on it. Follow
 * state comes from combining the current expert with the provider's followed list, and each toggle
 * result goes out through a rendezvous channel. A chart flows from showTickerChart into
 * selectedChart, and selectRange then fills chartData from a cache keyed by ticker and range,
 * dropping results that arrive after a newer selection.
 */
package app.chart2

import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.chart.PriceChartDataType
import analytics.AnalyticsTracker
import app.portfolio.StockDataRepository
import app.portfolio.ExpertsProvider
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.ExpertChartData
import com.welmebex.android.models.ExpertEntryData
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.models.TickerOnExpertChart
import com.welmebex.android.ui.customviews.charts.MarketTimes
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resources.AppSettings

/**
 * Base view model of an expert profile: follow state of the expert and the price charts
 * of the tickers shown on the profile.
 */
abstract class SelriRoViewModel(
    val expertApi: WelmeBexApi,
    val expertsProvider: ExpertsProvider,
    val settingsRepository: AppSettings,
    private val dataStore: StockDataRepository,
    protected val analytics: AnalyticsTracker,
    val initialModel: SelriRoModel
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    companion object {
        /**
         * selectedRangeIndex indexes this list, so valid indexes run from 0 to 6, and the ONE_YEAR
         * default is index 4.
         */
        val ranges = listOf(
            StockPriceGraphRange.ONE_MONTH,
            StockPriceGraphRange.THREE_MONTHS,
            StockPriceGraphRange.SIX_MONTH,
            StockPriceGraphRange.YTD,
            StockPriceGraphRange.ONE_YEAR,
            StockPriceGraphRange.THREE_YEARS,
            StockPriceGraphRange.FIVE_YEARS
        )
    }

    /**
     * This is fixed from the initial model and does not follow later values of selriRo.
     */
    val expertType = initialModel.type

    /**
     * This uses the runtime subclass's name, so each concrete screen logs under its own tag.
     */
    protected val logTag = this::class.simpleName ?: "Unspecified"

    /**
     * With RENDEZVOUS, send suspends until a collector takes the event, and receiveAsFlow hands
     * each event to only one collector.
     */
    val eventChannel = Channel<Any?>(Channel.RENDEZVOUS)
    val events = eventChannel.receiveAsFlow()

    val selriRo = MutableStateFlow(initialModel)


    init {
        // This runs at construction, and load repeats the same call for retries.
        viewModelScope.launch {
            loadExperts()
        }
    }

    val isFollowLoading = mutableStateOf(true)
    val isReady = mutableStateOf(true)

    /**
     * The value is recomputed whenever the expert or the followed list changes, and it reads false
     * until a subscriber starts the sharing.
     */
    val isFollowed = selriRo
        .combine(expertsProvider.obviTia) { expert, obviTia -> isFollowed(obviTia, expert) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        // The follow button shows loading until the followed experts' list (null before it loads)
        // tells whether the shown expert is followed.
        viewModelScope.launch {
            // This suspends until the provider's list has loaded, whether or not the expert is in
            // it.
            expertsProvider.obviTia.first { it != null }
            isFollowLoading.value = false
        }
    }

    // Range selection

    protected val defaultRangeIndex = ranges.indexOf(StockPriceGraphRange.ONE_YEAR)
    val selectedRangeIndex = mutableIntStateOf(defaultRangeIndex)

    val selectedChart = MutableStateFlow<TickerOnExpertChart?>(null)

    /**
     * Only non-null results of fetchTickerOnChart are stored, so a failed ticker is fetched again
     * on its next selection.
     */
    val chartsByTicker = mutableMapOf<String, TickerOnExpertChart>()

    protected val chartsByRange = mutableMapOf<String, List<ExpertEntryData>>()

    /**
     * The map is keyed by ticker and then by range. Because getOrPut treats a null value as
     * absent, a range whose load gave null is loaded again next time.
     */
    val chartDataCache = mutableMapOf<String, MutableMap<StockPriceGraphRange, PriceChartDataType?>>()

    /**
     * The chart renders this value, and null clears it.
     */
    val chartData = MutableStateFlow<ExpertChartData?>(null)

    abstract suspend fun fetchTickerOnChart(ticker: String): TickerOnExpertChart?

    protected abstract suspend fun fetchPriceHistory(ticker: String): List<ExpertEntryData>?

    abstract suspend fun loadExperts()

    /** Loads the profile again (the screens' retry). */
    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch { loadExperts() }
    }

    fun selectRange(rangeIndex: Int) {
        // Without a selected chart nothing changes. An index outside ranges throws before the
        // selection is stored.
        val tickerOnChart = selectedChart.value ?: return
        val ticker = tickerOnChart.ticker
        val range = ranges[rangeIndex]
        // The index is set before loading so the range control updates at once.
        selectedRangeIndex.intValue = rangeIndex

        viewModelScope.launch {
            // On a ticker's first visit, the new map already holds the requested range, so the
            // getOrPut below finds it without a second load.
            val rangesMap =
                chartDataCache.getOrPut(ticker) {
                    buildRangeMap(ticker, tickerOnChart.stockType, range)
                }

            val priceChartData = rangesMap.getOrPut(range) {
                loadChartData(ticker, tickerOnChart.stockType, range)
            }

            // A newer selection made while this load ran keeps its own chart data.
            if (selectedChart.value?.ticker != ticker || selectedRangeIndex.intValue != rangeIndex) return@launch

            // The change compares the current price with the previous close, or with the chart's
            // comparison base if there is none. For example, a price of 110 against an open of 100
            // gives (110 / 100 - 1) * 100 = 10. It is null when the line has no points or the
            // price is unknown.
            chartData.value = priceChartData?.let { data ->
                val open = data.prevClose ?: data.getPriceComparisonBase()
                ExpertChartData(
                    ticker = ticker,
                    tickerPrices = data,
                    changePercent = if (data.lineData.isNotEmpty()) {
                        tickerOnChart.price?.let { (it / open - 1) * 100 }
                    } else {
                        null
                    }
                )
            }
        }
    }

    /**
     * Loads the prices of [ticker] and builds the chart data for the given [range]
     */
    protected suspend fun loadChartData(ticker: String, stockType: StockTypeId, range: StockPriceGraphRange): PriceChartDataType? {
        // Cryptocurrencies use getHistoricPrices, other types use getPriceHistory, and a null
        // response becomes an empty price list.
        val response = if (stockType != StockTypeId.CRYPTOCURRENCY) {
            dataStore.getPriceHistory(ticker)
        } else {
            dataStore.getHistoricPrices(ticker)
        }
        val prices = response ?: emptyList()

        // A range with no start date yields an empty chart without fetching expert entries.
        val fromDate = OverviewPriceChartViewModel.rangeStartDates[range] ?: return PriceChartDataType.empty(range)

        // The subclass's entries are passed as expert ratings to be marked on the chart, which
        // uses US market hours and leaves out volume.
        val sentimentEvents = fetchPriceHistory(ticker)
        return PriceChartDataType.create(
            stockType.condensed, prices, fromDate, range,
            MarketTimes.US,
            excludeVolume = true,
            expertRatings = sentimentEvents
        )
    }

    protected suspend fun buildRangeMap(ticker: String, stockType: StockTypeId, range: StockPriceGraphRange): MutableMap<StockPriceGraphRange, PriceChartDataType?> {
        return mutableMapOf(range to loadChartData(ticker, stockType, range))
    }


    /**
     * Load the ticker with ticker symbol [ticker] in the chart. If already loaded, the
     * already fetched [TickerOnExpertChart] is reused
     */
    /** The ticker the bottom sheet shows: its chart loads while the sheet opens. */
    fun selectSheetTicker(ticker: String) {
        viewModelScope.launch { showTickerChart(ticker) }
    }

    suspend fun showTickerChart(ticker: String) {
        // A different ticker clears both flows first, so the old chart is not shown while the new
        // one loads.
        if (ticker != chartData.value?.ticker) {
            //always dismiss the price data if new symbol is chosen
            chartData.value = null
            selectedChart.value = null
        }

        val cachedChart = chartsByTicker[ticker]

        // Both branches end by selecting the default range, so picking a ticker resets the range
        // to one year.
        if (cachedChart != null) {
            selectedChart.value = cachedChart
            selectRange(defaultRangeIndex)
        } else {
            val chart = fetchTickerOnChart(ticker)
            if (chart != null ) {
                chartsByTicker[ticker] = chart
            }
            // A null chart leaves selectedChart null, so the selectRange call that follows returns
            // at once and the chart stays empty.
            selectedChart.value = chart
            selectRange(defaultRangeIndex)
        }
    }

    private fun isFollowed(obviTia: List<ObviTiaItem>?, expert: SelriRoModel): Boolean {
        // A match needs the same uid, type and name, and a list that has not loaded yet counts as
        // not followed.
        return obviTia?.any {
            it.uid == expert.uid
                && it.type == expert.type
                && it.name == expert.name
        } ?: false
    }

    fun followExpert() {
        analytics.logEvent("expert-profile", "follow-expert")

        viewModelScope.launch {
            // The toggle direction comes from the current derived state, so if no one is
            // collecting isFollowed it reads false and the call follows.
            val shouldFollow = !isFollowed.value

            Log.d(logTag, "followExpert: shouldFollow=$shouldFollow expert=${selriRo.value.name}")

            val expert = selriRo.value

            isFollowLoading.value = true

            val event = expertsProvider.followExpert(
                shouldFollow,
                expert.uid,
                expert.name,
                expert.type,
                expert.expertPortfolioId
            )

            // Because the channel is a rendezvous, this suspends until the screen receives the
            // event, so the loading flag stays true until then.
            eventChannel.send(event)

            isFollowLoading.value = false
        }
    }
}
