/*
 * Supplies the data for one ticker's price chart across a set of selectable time ranges. The
 * ticker and stock type come from SavedStateHandle, and the init block uses them to pick the
 * allowed ranges, the market hours and the chart style. A change to selectedRange or
 * selectedTicker runs refreshCurrentRange. That method either serves the range from rangeDataCache
 * or fetches it on the IO dispatcher through one of three loaders: intraday minutes, index history
 * or daily history. It then publishes the result, the loading flag and the cache update back on
 * the main thread. The intraday ranges can only load after selectedTicker holds a quote, because
 * their loader returns null without one.
 */
package com.welmebex.android.ui.stockdetails.chartiq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chart.DateList
import app.chart.StartTime
import app.chart.PriceChartDataType
import app.chart.PriceChartEntryData
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.PriceChartTypeEnum
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.network.responses.HistoricalStockPriceAsyncResponseItem
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.customviews.charts.convertToLocalTime
import com.welmebex.android.ui.customviews.charts.MarketTimes
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.label.Formatters
import app.portfolio.StockDataRepository
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import screener.filters.PriceChartTypeStore
import logging.AppLogger
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Implements NetworkCallback so that failed API calls in getMinutesPrices are passed on to
 * errorHandler through onResponse.
 */
class OverviewPriceChartViewModel(
    private val api: WelmeBexApi,
    private val chartCache: PriceChartTypeStore,
    private val dataStore: StockDataRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), NetworkCallback {

    val errorHandler = ApiErrorHandler()

    /**
     * Passed as the tag when a network failure is reported; the fallback is used only if
     * simpleName is null.
     */
    val tag: String = OverviewPriceChartViewModel::class.simpleName ?: "Unspecified"

    /**
     * Holds the latest real-time quote and stays null until the caller sets it. Each change
     * refreshes chartData and re-emits chartDataWithMarket. The intraday loader and the
     * market-open flags read this value.
     */
    val selectedTicker = MutableLiveData<RealTimeQuoteResponse.RealTimeQuoteResponseItem?>(null)

    /**
     * Uppercased when read; if it is absent, refreshCurrentRange returns at once and nothing is
     * ever loaded.
     */
    private val tickerName = savedStateHandle.get<String>("tickerName")?.uppercase()
    /**
     * A missing type falls back to NONE, which goes through the country-based range lists and the
     * daily loader like an ordinary stock.
     */
    private val stockType = savedStateHandle.get<StockTypeCondensed>("chartStockTypeCondensed")
        ?: StockTypeCondensed.NONE

    /**
     * Maps each range to its built chart data for the lifetime of the view model. Entries are only
     * ever added, so once a range is cached, a later ticker or range change shows the stored data
     * without fetching it again.
     */
    private val rangeDataCache = linkedMapOf<StockPriceGraphRange, PriceChartDataType>()

    /**
     * Starts as true so the UI shows the loading state before the first range has been handled.
     */
    val isLoading = MutableLiveData(true)

    val availableRanges: List<StockPriceGraphRange>

    val selectedRange: MutableLiveData<StockPriceGraphRange>


    val marketTimes: MarketTimes
    val chartTypeFilter: GlobalSingleChoiceFilter.PriceChartTypeFilter


    /**
     * False only for indices, so index charts stay on a fixed line style (see chartType).
     */
    val supportsRealTime: Boolean

    /**
     * True means a line chart. For non-index types this follows the persisted chart-type filter;
     * for indices it is always true.
     */
    val chartType: LiveData<Boolean>

    init {
        AppLogger.log("initialized vm for ticker $tickerName, type $stockType")

        // The country chooses the range list for ordinary stocks and also chooses marketTimes.
        val country = getCountryFromTicker(tickerName)

        availableRanges = when (stockType) {
            StockTypeCondensed.INDEX -> {
                listOf(
                        StockPriceGraphRange.ONE_DAY,
                        StockPriceGraphRange.FIVE_DAYS,
                        StockPriceGraphRange.ONE_MONTH_HOURLY,
                        StockPriceGraphRange.SIX_MONTH,
                        StockPriceGraphRange.YTD,
                        StockPriceGraphRange.ONE_YEAR,
                        StockPriceGraphRange.FIVE_YEARS
                )
            }
            StockTypeCondensed.CRYPTO -> {
                listOf(
                        StockPriceGraphRange.ONE_DAY,
                        StockPriceGraphRange.FIVE_DAYS,
                        StockPriceGraphRange.THREE_MONTHS,
                        StockPriceGraphRange.SIX_MONTH,
                        StockPriceGraphRange.YTD,
                        StockPriceGraphRange.ONE_YEAR,
                        StockPriceGraphRange.FIVE_YEARS
                )
            }
            else -> {
                // US and UK stocks get the intraday ranges. Other countries get only ranges that
                // have an entry in rangeStartDates, so their charts never reach getMinutesPrices.
                when (country) {
                    Country.US, Country.UK -> listOf(
                            StockPriceGraphRange.ONE_DAY,
                            StockPriceGraphRange.FIVE_DAYS,
                            StockPriceGraphRange.ONE_MONTH_HOURLY,
                            StockPriceGraphRange.SIX_MONTH,
                            StockPriceGraphRange.YTD,
                            StockPriceGraphRange.ONE_YEAR,
                            StockPriceGraphRange.THREE_YEARS,
                            StockPriceGraphRange.FIVE_YEARS
                    )
                    else -> listOf(
                            StockPriceGraphRange.ONE_MONTH,
                            StockPriceGraphRange.SIX_MONTH,
                            StockPriceGraphRange.YTD,
                            StockPriceGraphRange.ONE_YEAR,
                            StockPriceGraphRange.THREE_YEARS,
                            StockPriceGraphRange.FIVE_YEARS
                    )
                }
            }
        }


        // Every branch above gives a non-empty list, so first() cannot throw; it is the first
        // range shown.
        selectedRange = MutableLiveData(availableRanges.first())

        // Any country other than the UK or Canada, including an unknown one, uses US market times.
        marketTimes = when (country) {
            Country.UK -> MarketTimes.UK
            Country.CANADA -> MarketTimes.CANADA
            else -> MarketTimes.US
        }

        // Requires the cache to load a non-null PriceChartTypeFilter; otherwise the cast or the !!
        // throws during construction.
        chartTypeFilter = chartCache.chartTypeCache.load()!! as GlobalSingleChoiceFilter.PriceChartTypeFilter

        supportsRealTime = stockType != StockTypeCondensed.INDEX

        chartType = if (supportsRealTime) chartTypeFilter.liveData.map { it == PriceChartTypeEnum.LINE }
        else MutableLiveData(true)
    }

    /**
     * Declared after the init block so that selectedRange is already assigned when the sources are
     * added. Either source firing, including the initial value once an observer attaches, triggers
     * a refresh.
     */
    val chartData: MediatorLiveData<PriceChartDataType?> =
            MediatorLiveData<PriceChartDataType?>().apply {
                addSource(selectedRange) {
                    // Here this is the mediator itself, which refreshCurrentRange writes into.
                    refreshCurrentRange(this)
                }
                addSource(selectedTicker) {
                    refreshCurrentRange(this)
                }
            }

    /**
     * Mirrors chartData and also re-emits the same value on every quote change, so observers can
     * redraw market-dependent state without new chart data.
     */
    val chartDataWithMarket = MediatorLiveData<PriceChartDataType?>().apply {
        val observer = Observer<Any?> {
            value = chartData.value
        }
        addSource(chartData, observer)
        addSource(selectedTicker, observer)
    }

    /**
     * Formats the start and end dates sent to the historical price request.
     */
    private val dateFormatter: DateTimeFormatter = Formatters.isoDate

    /**
     * Intraday timestamps are treated as UTC: the synthetic "now" point is taken in this zone, and
     * entries are converted to local time from it.
     */
    private val intraDayTimeZone: ZoneId = ZoneId.of("UTC")

    /**
     * Turns LocalDateTime values into epoch seconds as if they were UTC, which is how the ONE_DAY
     * minute offsets are computed.
     */
    private val utcOffset: ZoneOffset = ZoneOffset.UTC


    /**
     * Passes reported network errors straight on to errorHandler.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }

    /**
     * update chartData if currentRangeData has item cached
     * update Loading status
     * fetch data if essential, update chartData if successful
     */
    private fun refreshCurrentRange(
            chartData: MediatorLiveData<PriceChartDataType?>,
            shouldFetchData: Boolean = false
    ) {
        // Local copies are read once so that the values checked here are the same ones the
        // coroutine uses, even if the properties change later.
        val ticker = tickerName
        if (ticker == null) return
        val selectedRange = selectedRange.value
        if (selectedRange == null) return

        val currentRangeData = rangeDataCache[selectedRange]

        AppLogger.log("currentRangeData range = $selectedRange, hasData ${currentRangeData != null}")
        when {
            // A cached range is shown synchronously. When shouldFetchData is true, a cached range
            // leaves chartData untouched and nothing is fetched.
            currentRangeData != null -> {
                if (!shouldFetchData) {
                    chartData.value = currentRangeData
                }
            }
            else -> {
                // Clears the old chart and shows loading before the fetch, unless the caller asked
                // for a silent fetch.
                if (!shouldFetchData) {
                    chartData.postValue(null)
                    isLoading.postValue(true)
                }
                viewModelScope.launch(Dispatchers.IO) {
                    val quote = selectedTicker.value
                    val rangeData = when {
                        // Ranges with no start date (ONE_DAY, FIVE_DAYS, ONE_MONTH_HOURLY) always
                        // load minute data, even for indices. Indices use their own history for
                        // the other ranges, and every other type uses daily history.
                        rangeStartDates[selectedRange] == null -> getMinutesPrices(selectedRange, quote)
                        stockType == StockTypeCondensed.INDEX -> getHistoricPrices(selectedRange)
                        else -> getDailyPrices(selectedRange, quote)
                    }
                    // A null result is not cached, so the next range or quote change tries again.
                    // Loading is cleared when the shown range has finished loading or is cached.
                    withContext(Dispatchers.Main) {
                        if (rangeData != null) {
                            rangeDataCache[selectedRange] = rangeData
                        }
                        // The local selectedRange shadows the property, so the qualifier is needed
                        // to read the range selected now, which may have changed while this fetch
                        // ran.
                        val currentRange = this@OverviewPriceChartViewModel.selectedRange.value
                        if (currentRange == selectedRange) {
                            if (rangeData != null) chartData.value = rangeData
                            isLoading.value = false
                        } else if (currentRange != null && rangeDataCache[currentRange] != null) {
                            isLoading.value = false
                        }
                    }
                }
            }
        }
    }

    private suspend fun getHistoricPrices(range: StockPriceGraphRange): PriceChartDataType {
        // toChartSymbol comes from FeaturedIndexModel and turns the ticker into the symbol used
        // for the index history lookup.
        val indexTicker = with(FeaturedIndexModel) { tickerName!!.toChartSymbol() }
        val prices = dataStore.getIndexHistoricalPrices(indexTicker)
        if (prices.isNullOrEmpty()) {
            return PriceChartDataType.empty(range)
        }

        // prices are sorted by date, oldest first
        val startDate = rangeStartDates[range]
        // Compares each entry's date with the range start; entries with a null date sort first.
        // Example: for dates [d1, d2, d5] and start d3, the search returns -3, which becomes
        // insertion index 2.
        var startIndex = prices.binarySearch { compareValues(it.date?.toLocalDate(), startDate) }
        AppLogger.log("getHistoricPrices binary index $startIndex, startDate $startDate")
        // A negative result encodes the insertion point as -(point)-1, so this gives the first
        // entry on or after the start date.
        if (startIndex < 0) {
            startIndex = -startIndex - 1
        }
        AppLogger.log("getHistoricPrices from index $startIndex")
        val displayedPrices = if (startIndex < prices.size) {
            // Fewer than two points cannot form a line, so such a slice is shown as empty; a start
            // beyond the last entry is also empty.
            prices.subList(startIndex, prices.size).let { if (it.size < 2) emptyList() else it }
        } else {
            emptyList()
        }

        val dates = ArrayList<LocalDateTime>()
        val entries = ArrayList<Entry>()
        // x is the position within the filtered list, so DateList(dates) lines up with each
        // entry's x value.
        displayedPrices.filter { it.date != null }.forEachIndexed { index, response ->
            dates.add(response.date!!)
            val entryData = PriceChartEntryData(response.date!!, response.price, null, null, null, null, null)
            entries.add(Entry(index.toFloat(), response.price.toFloat(), entryData))
        }
        AppLogger.log("getHistoricPrices total size ${entries.size}")

        // The last price before the range start serves as the reference close; it is null when the
        // range starts at index 0.
        val previousClose = prices.getOrNull(startIndex - 1)?.price
        return PriceChartDataType(
                DateList(dates),
                entries,
                emptyList(),
                emptyList(),
                range,
                false,
                marketTimes,
                previousClose,
                stockType = stockType
        )
    }

    private suspend fun getMinutesPrices(
            range: StockPriceGraphRange,
            quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?
    ): PriceChartDataType? {
        // A null return is not cached by refreshCurrentRange, so the range loads again once a
        // quote with a trade date arrives.
        if (quote == null) return null
        val lastTradeDate = quote.lastTradeDate?.toLocalDate() ?: return null
        AppLogger.log("getMinutesPrices $tickerName")

        val response = when (stockType) {
            // Crypto asks for range.daysBack days of data; the last argument is 5 for FIVE_DAYS
            // and 1 otherwise.
            StockTypeCondensed.CRYPTO -> api.getCryptoHistoricalPrices(
                    tickerName!!,
                    range.daysBack,
                    if (range == StockPriceGraphRange.FIVE_DAYS) 5L else 1L
            )
            else -> {
                val startDate = when (range) {
                    StockPriceGraphRange.ONE_DAY -> lastTradeDate
                    // Requests ten calendar days; the FIVE_DAYS block below trims the result to
                    // the five newest trading dates.
                    StockPriceGraphRange.FIVE_DAYS -> lastTradeDate.minusDays(10L)
                    StockPriceGraphRange.ONE_MONTH_HOURLY -> lastTradeDate.minusMonths(1L)
                    else -> return null
                }
                api.getHistoricalStockPrices(
                        tickerName!!,
                        dateFormatter.format(startDate),
                        dateFormatter.format(lastTradeDate),
                        range.minInterval,
                        true
                )
            }
        }

        // prices are sorted by date, newest first
        var prices = response.getBodyOrReport { errorResponse ->
            onResponse(tag, errorResponse, "getMinutesPrices")
        }
        if (prices != null) {
            if (stockType != StockTypeCondensed.CRYPTO) {
                // Keeps only entries with a date that are in the "MKT" phase, which also makes the
                // date!! calls below hold for non-crypto data.
                prices = prices.filter { it.date != null && it.marketPhase == "MKT" }
            }
            if (range == StockPriceGraphRange.FIVE_DAYS && prices.isNotEmpty()
                    && stockType != StockTypeCondensed.CRYPTO) {
                val datesInGraph = LinkedHashSet<LocalDate>()
                var lastIndex = 0
                var index = 0
                // Walks the newest-first list until a sixth distinct date appears; lastIndex ends
                // at the first entry of that sixth date.
                while (index < prices.size && datesInGraph.size < 6) {
                    datesInGraph.add(prices[index].date!!.toLocalDate())
                    lastIndex = index++
                }
                AppLogger.log("5 days response ${prices[0].date}, display start date ${prices[lastIndex].date}"
                        + ", dates in graph ${datesInGraph.joinToString()}")
                // subList stops just before that entry, so exactly five dates remain. Example: if
                // the sixth date first appears at index 390, entries 0 to 389 are kept. With fewer
                // than six dates, the whole list is kept.
                prices = if (datesInGraph.size < 6) prices else prices.subList(0, lastIndex)
            }
            // A single point cannot draw a line. If the market is open, a point built from the
            // quote is placed in front, five seconds after now (UTC), keeping newest-first order;
            // if it is closed, the chart is left empty.
            if (prices.size == 1) {
                prices = if (quote.isMarketOpen == true) {
                    val now = LocalDateTime.now(intraDayTimeZone).plusSeconds(5L)
                    AppLogger.log("first entry date time = ${prices[0].date}, now = $now")
                    listOf(
                            HistoricalStockPriceAsyncResponseItem(
                                    now, quote.high, quote.low, "MKT", quote.open, quote.price, quote.volume
                            ),
                            prices[0]
                    )
                } else {
                    emptyList()
                }
            }
        }
        val entriesSource = prices ?: emptyList()

        val dates = ArrayList<LocalDateTime>()
        val entries = ArrayList<Entry>()
        val volumes = ArrayList<BarEntry>()
        val candles = ArrayList<CandleEntry>()

        // The x origin is local midnight for crypto ONE_DAY; otherwise it is the oldest entry's
        // time, since the list is newest first.
        val firstEpoch: Long? = if (range == StockPriceGraphRange.ONE_DAY && stockType == StockTypeCondensed.CRYPTO) {
            val offset = ZoneId.systemDefault().rules.getOffset(Instant.now())
            LocalDate.now().atStartOfDay().toEpochSecond(offset)
        } else {
            entriesSource.lastOrNull()?.date?.toEpochSecond(utcOffset)
        }

        if (firstEpoch != null) {
            // Iterates from oldest to newest so that entries, candles and volumes come out in
            // ascending x order.
            for (index in entriesSource.size - 1 downTo 0) {
                val item = entriesSource[index]
                val time = item.date!!.convertToLocalTime(intraDayTimeZone)
                val x: Float
                if (range == StockPriceGraphRange.ONE_DAY) {
                    val entryEpoch = item.date!!.toEpochSecond(utcOffset)
                    AppLogger.log("getMinutesPrices entryEpoch = $entryEpoch, firstEpoch = $firstEpoch")
                    // Whole minutes since the origin. Example: an entry 4,530 seconds after
                    // firstEpoch gets x = 75, because integer division drops the remainder.
                    // Entries before the origin are skipped.
                    x = ((entryEpoch - firstEpoch) / 60).toFloat()
                    if (x < 0f) {
                        continue
                    }
                } else {
                    // For other ranges x is the position counted from the oldest entry, which
                    // matches the DateList axis.
                    x = (entriesSource.size - 1 - index).toFloat()
                }
                AppLogger.log("getMinutesPrices minuteEntry x $x")
                dates.add(time)

                // Indices carry no volume, so they get no volume bars.
                val volume = if (stockType == StockTypeCondensed.INDEX) null else item.volume
                val price = item.price ?: 0.0
                val close = item.price ?: 0.0
                val open = item.open ?: 0.0
                val entryData = PriceChartEntryData(time, price, volume, open, close, item.high, item.low)
                entries.add(Entry(x, price.toFloat(), entryData))
                if (volume != null) {
                    val volumeValue = volume.toFloat()
                    // volume is stacked by rising, falling or unchanged price
                    val stackedValues = if (close > open) floatArrayOf(volumeValue, 0f, 0f)
                    else if (close < open) floatArrayOf(0f, volumeValue, 0f)
                    else floatArrayOf(0f, 0f, volumeValue)
                    volumes.add(BarEntry(x, stackedValues, entryData))
                }
                // Missing high or low values are drawn as 0.
                val high = item.high?.toFloat() ?: 0f
                val low = item.low?.toFloat() ?: 0f
                candles.add(CandleEntry(x, high, low, open.toFloat(), close.toFloat(), entryData))
            }
        }

        // Reference close. ONE_DAY non-crypto uses the quote's lastClose, and ONE_DAY crypto uses
        // the oldest candle's open. Other ranges look up the close before the first shown date in
        // the stored history, searching only the last daysBack + 5 entries.
        val lastClose: Double? = when {
            range == StockPriceGraphRange.ONE_DAY -> when {
                stockType != StockTypeCondensed.CRYPTO -> quote.lastClose
                candles.isNotEmpty() -> candles.first().open.toDouble()
                else -> null
            }
            dates.isNotEmpty() -> {
                val firstDate = dates.first().toLocalDate()
                val daysCount = range.daysBack.toInt() + 5
                when (stockType) {
                    StockTypeCondensed.INDEX -> {
                        val indexTicker = with(FeaturedIndexModel) { tickerName!!.toChartSymbol() }
                        val indexPrices = dataStore.getIndexHistoricalPrices(indexTicker)?.takeLast(daysCount)
                        if (indexPrices != null) {
                            // If the first date is missing, indexOfFirst gives -1 and
                            // getOrNull(-2) yields null. If the date is the first entry, the
                            // previous entry is also null.
                            val firstIndex = indexPrices.indexOfFirst { it.date?.toLocalDate() == firstDate }
                            indexPrices.getOrNull(firstIndex - 1)?.price
                        } else {
                            null
                        }
                    }
                    // Crypto stores no previous close, so the close of the calendar day before the
                    // first shown date is used.
                    StockTypeCondensed.CRYPTO -> {
                        val previousDate = firstDate.minusDays(1L)
                        dataStore.getHistoricPrices(tickerName!!)
                                ?.takeLast(daysCount)
                                ?.firstOrNull { it.date?.toLocalDate() == previousDate }
                                ?.close
                    }
                    else -> dataStore.getPriceHistory(tickerName!!)
                            ?.takeLast(daysCount)
                            ?.firstOrNull { it.date?.toLocalDate() == firstDate }
                            ?.previousClose
                }
            }
            else -> null
        }

        AppLogger.log("currentRangeData isMarketOpen from quotes = ${quote.isMarketOpen}, prevClose $lastClose")
        // ONE_DAY axes are labelled as an offset from a start time (local midnight for crypto,
        // market open otherwise); other ranges label each x by its index in dates.
        val axisFormatter = if (range == StockPriceGraphRange.ONE_DAY) {
            val startTime = if (stockType == StockTypeCondensed.CRYPTO) {
                LocalDate.now().atStartOfDay()
            } else {
                marketTimes.startTime.convertToLocalTime(marketTimes.timeOffset)
            }
            StartTime(startTime!!)
        } else {
            DateList(dates)
        }
        // Only ONE_DAY passes the quote's lastClose as an extra value; other ranges pass null.
        return PriceChartDataType(
                axisFormatter,
                entries,
                candles,
                volumes,
                range,
                quote.isMarketOpen == true,
                marketTimes,
                lastClose,
                if (range == StockPriceGraphRange.ONE_DAY) quote.lastClose else null,
                stockType = stockType
        )
    }

    /**
     * A null history becomes an empty list, and a range with no start date yields an empty chart.
     * refreshCurrentRange only sends ranges that have a start date.
     */
    private suspend fun getDailyPrices(
            range: StockPriceGraphRange,
            quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?
    ): PriceChartDataType {
        val prices = when (stockType) {
            StockTypeCondensed.CRYPTO -> dataStore.getHistoricPrices(tickerName!!)
            else -> dataStore.getPriceHistory(tickerName!!)
        } ?: emptyList()
        val startDate = rangeStartDates[range] ?: return PriceChartDataType.empty(range)
        return PriceChartDataType.create(
                stockType,
                prices,
                startDate,
                range,
                marketTimes,
                stockType == StockTypeCondensed.CRYPTO,
                isMarketOpen = quote?.isMarketOpen == true
        )
    }

    /**
     * LINE switches to CANDLE, and any other value, including null, becomes LINE. The choice is
     * saved through the shared cache, and for non-index types chartType updates through its map.
     */
    fun toggleChartType() {
        chartTypeFilter.liveData.apply {
            value = when (value) {
                PriceChartTypeEnum.LINE -> PriceChartTypeEnum.CANDLE
                else -> PriceChartTypeEnum.LINE
            }
        }
        chartCache.chartTypeCache.save()
    }

    companion object {

        val rangeStartDates: Map<StockPriceGraphRange, LocalDate>

        init {
            val now = LocalDate.now()
            // The dates are computed once, when the class is loaded, from that day's date. YTD
            // steps back dayOfYear days to land on the last day of the previous year; for example,
            // day 41 minus 41 days gives that day. Ranges missing from this map are loaded by
            // getMinutesPrices.
            rangeStartDates = mapOf<StockPriceGraphRange, LocalDate>(
                    StockPriceGraphRange.ONE_MONTH to now.minusMonths(1),
                    StockPriceGraphRange.SIX_MONTH to now.minusMonths(6),
                    StockPriceGraphRange.THREE_MONTHS to now.minusMonths(3),
                    StockPriceGraphRange.YTD to now.minusDays(now.dayOfYear.toLong()),
                    StockPriceGraphRange.ONE_YEAR to now.minusYears(1L),
                    StockPriceGraphRange.THREE_YEARS to now.minusYears(3L),
                    StockPriceGraphRange.FIVE_YEARS to now.minusYears(5L),
            )
        }
    }
}
