/*
 * Loads chart data for one price graph range, stores it in the view model's range cache and posts
 * it to the supplied live data. Day-resolution loads depend on the stock type's ordinal, and
 * unmatched types produce null.
 */
package app.stockchart

import androidx.lifecycle.MediatorLiveData
import app.chart.PriceChartDataType
import logging.AppLogger
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel

suspend fun OverviewPriceChartViewModel.loadRangeData(
    range: StockPriceGraphRange,
    chartData: MediatorLiveData<PriceChartDataType?>,
) {
    // Three short ranges use minute-resolution prices; every other range falls through to day
    // resolution.
    val result = when (range) {
        StockPriceGraphRange.ONE_DAY,
        StockPriceGraphRange.FIVE_DAYS,
        StockPriceGraphRange.ONE_MONTH_HOURLY -> {
            AppLogger.log("currentRangeData getData for $range - minutes resolution")

            OverviewPriceChartViewModel.loadMinutesPrices(
                range,
                selectedTicker.value,
                this
            )
        }
        else -> {
            AppLogger.log("currentRangeData getData for $range - days resolution")

            // stock types are matched by their position in StockTypeCondensed
            when (stockType.ordinal) {
                0, 2, 3 -> {
                    OverviewPriceChartViewModel.loadRangeChartData(
                        range,
                        selectedTicker.value,
                        this
                    )
                }
                4 ->
                    loadHistoricPrices(
                        range
                    )
                else -> null
            }
        }
    }

    // A null result is cached and posted as well, replacing the previously posted chart.
    rangeDataCache[range] = result
    chartData.postValue(result)
    AppLogger.log("currentRangeData getData for $range - posted value, isNull = ${result == null}")
    // Only a non-null result clears the loading flag, so failed or unsupported loads leave it set.
    if (result != null) {
        isLoading.postValue(false)
    }
}
