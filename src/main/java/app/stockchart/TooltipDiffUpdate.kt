/*
 * Recomputes the tooltip's percent change on each call, ignoring the passed value, from the
 * selected ticker's price against the chart's previous close or, failing that, its comparison
 * base.
 */
package app.stockchart

import androidx.lifecycle.MediatorLiveData
import logging.AppLogger
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel

class TooltipDiffUpdate(
    private val viewModel: OverviewPriceChartViewModel,
    private val percentDiff: MediatorLiveData<Double?>
) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val quote = viewModel.selectedTicker.value
        val current = quote?.price
        val first =
            viewModel.chartData.value?.prevClose
                ?: viewModel.chartData.value?.getPriceComparisonBase()

        val hasNoData = viewModel.chartData.value?.lineData.isNullOrEmpty()
        // Stays null for empty charts, one-day ranges or missing prices, and is then published as
        // null.
        var diff: Double? = null
        if (!hasNoData) {
            val isOneDay = viewModel.chartData.value?.range == StockPriceGraphRange.ONE_DAY
            if (!isOneDay) {
                if (current != null && first != null) {
                    // For example, price 110 against base 100 gives (1.1 - 1) * 100 = 10.
                    diff = ((current / first) - 1) * 100
                }
                AppLogger.log("onTooltipDataChange current $current, first = $first, diff = $diff")
            }
        }
        percentDiff.value = diff
    }
}
