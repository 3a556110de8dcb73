/*
 * Turns a date-sorted price history, plus optional expert ratings, into line, candle and volume
 * entries for a price chart. create trims both lists so they start at startDate, then builds one
 * of three layouts: expert only, mixed price and expert, or plain prices. The two expert layouts
 * use the day offset from startDate as x and an EpochDayOffset formatter. The plain layout uses
 * the list index as x and a DateList of the entry dates. Each instance builds its date formatters
 * from the range patterns and works out its comparison base from the override or the first line
 * point.
 */
package app.chart

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.ExpertChartMarkerData
import com.welmebex.android.models.ExpertEntryData
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import com.welmebex.android.ui.customviews.charts.MarketTimes
import formatter.ChartDateFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import logging.AppLogger

/**
 * Being a data class, equality, hashCode and copy use only the constructor parameters. The body
 * properties below are left out of equality and are recomputed for every instance, including each
 * copy.
 */
data class PriceChartDataType(
    val chartDateFormatter: ChartDateFormatter,
    val lineData: List<Entry>,
    val candleData: List<CandleEntry>,
    val volumeData: List<BarEntry>,
    val range: StockPriceGraphRange,
    val isMarketOpen: Boolean,
    val marketTime: MarketTimes,
    val prevClose: Double?,
    /**
     * If set, the value to use instead of the first point in [lineData].
     */
    val priceComparisonBaseOverride: Double? = null,
    val expertLineData: List<Entry> = emptyList(),
    val stockType: StockTypeCondensed = StockTypeCondensed.NONE,
) {
    /**
     * Set when the instance is constructed, so a copy() gets a new timestamp rather than the
     * original one.
     */
    val createdTime: LocalDateTime = LocalDateTime.now()
    /**
     * True only in the layout create builds when ratings fall in range but no price points do.
     */
    val isExpertOnly = expertLineData.isNotEmpty() && lineData.isEmpty()
    /**
     * DateTimeFormatter.ofPattern throws IllegalArgumentException on an invalid pattern, so a bad
     * range pattern makes construction fail.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(range.datePattern)
    val tooltipFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(range.tooltipPattern)

    /**
     * Holds the isMarketOpen value passed at construction.
     */
    val marketOpenSnapshot: Boolean = isMarketOpen

    /**
     * Uses [priceComparisonBaseOverride] if set, otherwise the value of the first point in [lineData], or 0.
     */
    fun getPriceComparisonBase(): Double =
        priceComparisonBaseOverride ?: lineData.firstOrNull()?.y?.toDouble() ?: 0.0

    companion object {

        /**
         * A chart with no entries, no previous close and US market times, for the given range.
         */
        fun empty(range: StockPriceGraphRange) = PriceChartDataType(
            chartDateFormatter = DateList(emptyList()),
            lineData = emptyList(),
            candleData = emptyList(),
            volumeData = emptyList(),
            range = range,
            isMarketOpen = false,
            marketTime = MarketTimes.US,
            prevClose = null
        )

        /**
         * Both fullList and expertRatings must be sorted ascending by date for the binary searches
         * below to be valid. compareValues orders a null date before any non-null one, so items
         * without a date must come first.
         */
        fun create(
            stockType: StockTypeCondensed,
            fullList: List<HistoricalStockPriceExtendedResponseItem>,
            startDate: LocalDate,
            range: StockPriceGraphRange,
            marketTime: MarketTimes,
            excludeVolume: Boolean,
            expertRatings: List<ExpertEntryData>? = null,
            isMarketOpen: Boolean = false,
        ): PriceChartDataType {

            // Returns the index of an item dated startDate, or minus the insertion point minus
            // one. Example: with dates Jan 1, Jan 2, Jan 4 and a startDate of Jan 3, i is -3 and
            // fromIndex becomes 2.
            val i = fullList.binarySearch {
                compareValues(it.date?.toLocalDate(), startDate)
            }
            AppLogger.log("getHistoricPrices binary index $i, startDate $startDate")

            // a negative result is the encoded insertion point
            val fromIndex = if (i < 0) -i - 1 else i
            AppLogger.log("getHistoricPrices from index $fromIndex")

            // fromIndex equals the size when every item is dated before startDate. subList returns
            // a view backed by fullList, not a copy.
            var listInRange = if (fromIndex >= fullList.size) {
                emptyList()
            } else {
                fullList.subList(fromIndex, fullList.size)
            }

            // A range with a single point is dropped entirely, so the chart gets no price data
            // instead of a lone point.
            if (listInRange.size < 2) {
                listInRange =  emptyList()
            }

            // Removing items with null dates here is what makes the later p.date!! calls hold.
            listInRange = listInRange.filter{ it.date != null }

            // Uses the first in-range item's previousClose and falls back to the close of the item
            // just before the range. When fromIndex is 0, getOrNull(-1) gives null.
            val prevClose = listInRange.firstOrNull()?.previousClose ?: fullList.getOrNull(fromIndex -1)?.close

            // Null when no ratings are passed; otherwise it is the first rating index on or after
            // startDate, decoded the same way as fromIndex.
            val expertStartIndex = expertRatings?.let { ratings ->
                val j = ratings.binarySearch {
                    compareValues(it.date.toLocalDate(), startDate)
                }

                AppLogger.log("getHistoricPrices binary index $j, startDate $startDate")
                if (j < 0) -j - 1 else j

            }

            // Gives an empty list when the ratings are null or all dated before startDate.
            val expertRatingsInRange = if (expertStartIndex != null && expertRatings != null && expertStartIndex < expertRatings.size) {
                expertRatings.subList(expertStartIndex, expertRatings.size)
            } else emptyList()

            // The expert layouts are used only when at least one rating falls in range. Ratings
            // that all predate startDate lead to the plain price layout.
            return if (expertRatings != null && expertRatingsInRange.isNotEmpty()) { // expert only or mixed data
                AppLogger.log("getHistoricPrices count = ${listInRange.size}, expert ratings count ${expertRatingsInRange.size}")
                if (expertRatingsInRange.isEmpty()) {
                    empty(range)
                } else if (listInRange.isEmpty()) { // expert only - x is the day offset from the start date
                    // Example: a rating dated five days after startDate gets x = 5. Its y is 0
                    // because there is no price to place it on.
                    val startEpochDay = startDate.toEpochDay()
                    val expertLineData = mutableListOf<Entry>()

                    expertRatingsInRange.forEach {
                        expertLineData.add(
                            Entry(
                                (it.date.toLocalDate().toEpochDay() - startEpochDay).toFloat(),
                                0F,
                                it.icon,
                                ExpertChartMarkerData(it, null)
                            )
                        )
                    }

                    AppLogger.log("getHistoricPrices total size ${expertLineData.size} - from expert ranking")

                    // Only expertLineData is filled. There is no previous close, and the formatter
                    // reads x as a day offset from startDate.
                    PriceChartDataType(
                        EpochDayOffset(startDate),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        range = range,
                        isMarketOpen = isMarketOpen,
                        marketTime = marketTime,
                        prevClose = null,
                        expertLineData = expertLineData,
                        stockType = stockType
                    )
                } else { // mixed data - x is the day offset from the start date
                    // In this layout x is a day offset rather than an index, so days without data,
                    // such as weekends, leave gaps along the axis.
                    val lineData = mutableListOf<Entry>()
                    val candleData = mutableListOf<CandleEntry>()
                    val expertLineData = mutableListOf<Entry>()
                    val pricePoints = mutableListOf<Pair<Float, PriceChartEntryData>>()
                    val startEpochDay = startDate.toEpochDay()

                    listInRange.forEach { p ->
                        val x = p.date!!.toLocalDate().toEpochDay().toFloat() - startEpochDay
                        // A missing close or open becomes 0.0 in the entry data, while high and
                        // low stay nullable.
                        val close = p.close ?: 0.0
                        val open = p.open ?: 0.0

                        val data = PriceChartEntryData(
                            p.date!!,
                            close,
                            volume = null,
                            open = open,
                            close = close,
                            high = p.high,
                            low = p.low
                        )

                        // The line entry and the candle entry share the same data object for their
                        // markers.
                        lineData.add(
                            Entry(
                                x,
                                p.close?.toFloat() ?: 0F,
                                data
                            )
                        )
                        candleData.add(
                            CandleEntry(
                                x,
                                p.high?.toFloat() ?: 0F,
                                p.low?.toFloat() ?: 0F,
                                p.open?.toFloat() ?: 0F,
                                p.close?.toFloat() ?: 0F,
                                data
                            )
                        )
                        // Because listInRange is date-sorted, pricePoints stays ascending by x,
                        // which the binary search below depends on.
                        pricePoints.add(x to data)
                    }

                    // each expert rating is placed on the nearest price point at or after its day
                    expertRatingsInRange.forEach {
                        val x = (it.date.toLocalDate().toEpochDay() - startEpochDay).toFloat()

                        // Example: with price points at x 0, 1 and 4, a rating at x 2 gives -3,
                        // then index 2, which is the point at x 4.
                        var index = pricePoints.binarySearch { point -> compareValues(point.first, x) }
                        if (index < 0) {
                            index = -index - 1
                        }

                        // A rating dated after the last price point falls back to that last point.
                        // For example, a rating at x 6 gives index 3, which equals the size, so
                        // the point at x 4 is used.
                        val nearest = if (index >= pricePoints.size) {
                            pricePoints.lastOrNull()
                        } else {
                            pricePoints.getOrNull(index)
                        }

                        // The rating keeps its own day as x but takes its y from the matched
                        // point's close price, and the marker carries that point's data.
                        expertLineData.add(
                            Entry(
                                x,
                                nearest?.second?.price?.toFloat() ?: 0F,
                                it.icon,
                                ExpertChartMarkerData(it, nearest?.second)
                            )
                        )
                    }

                    AppLogger.log("getHistoricPrices total size ${lineData.size}")

                    // The mixed layout carries no volume bars.
                    PriceChartDataType(
                        EpochDayOffset(startDate),
                        lineData,
                        candleData,
                        emptyList(),
                        range = range,
                        isMarketOpen = isMarketOpen,
                        marketTime = marketTime,
                        prevClose = prevClose,
                        expertLineData = expertLineData,
                        stockType = stockType
                    )
                }
            } else {

                // In the plain layout x is the position in listInRange. chartDates records each
                // position's date so that DateList can map x back to a date.
                val chartDates = mutableListOf<LocalDateTime>()
                val lineData = mutableListOf<Entry>()
                val volume = mutableListOf<BarEntry>()
                val ohlcDataSet = mutableListOf<CandleEntry>()

                listInRange.forEachIndexed { index, p ->

                    chartDates.add(p.date!!)

                    // A missing volume is drawn as a zero-height bar.
                    val volumeFloat = p.volume?.toFloat() ?: 0F
                    val close = p.close ?: 0.0
                    val open = p.open ?: 0.0

                    // When excludeVolume is set, the marker data carries no volume either.
                    val data = PriceChartEntryData(
                        p.date!!,
                        close,
                        volume = if (excludeVolume) null else p.volume,
                        open = open,
                        close = close,
                        high = p.high,
                        low = p.low
                    )

                    lineData.add(
                        Entry(
                            index.toFloat(),
                            p.close?.toFloat() ?: 0F,
                            data
                        )
                    )
                    ohlcDataSet.add(
                        CandleEntry(
                            index.toFloat(),
                            p.high?.toFloat() ?: 0F,
                            p.low?.toFloat() ?: 0F,
                            p.open?.toFloat() ?: 0F,
                            p.close?.toFloat() ?: 0F,
                            data
                        )
                    )

                    // Each BarEntry is a three-slot stacked bar. Example: close 10.5 over open 10
                    // puts the volume in the first slot. When excludeVolume is set, volumeData
                    // stays empty.
                    if (!excludeVolume) {
                        // volume goes to the up, down or flat slot depending on the candle direction
                        val dailyVolumeValues = if (close > open) {
                            floatArrayOf(volumeFloat, 0f, 0f)
                        } else if (close < open) {
                            floatArrayOf(0f, volumeFloat, 0f)
                        } else {
                            floatArrayOf(0f, 0f, volumeFloat)
                        }

                        volume.add(
                            BarEntry(index.toFloat(), dailyVolumeValues)
                        )
                    }
                }

                AppLogger.log("getHistoricPrices total size ${lineData.size}")

                // Built from chartDates in the same order as the x indices, so x = n formats as
                // the date of the nth item in range.
                val dateFormatter = DateList(chartDates)
                PriceChartDataType(
                    chartDateFormatter = dateFormatter,
                    lineData = lineData,
                    candleData = ohlcDataSet,
                    volumeData = volume,
                    range = range,
                    isMarketOpen = isMarketOpen,
                    marketTime = marketTime,
                    prevClose = prevClose,
                    stockType = stockType
                )
            }
        }
    }

}
