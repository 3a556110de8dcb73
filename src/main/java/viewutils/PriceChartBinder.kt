package viewutils

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import app.databinding.TickerOverviewPriceChartBinding
import app.stockdetail.overview.ChartEventHandler
import app.stockdetail.overview.HistoricPriceChangeConsumer
import app.stockdetail.overview.TooltipValueObserver
import app.stockdetails.HistoricChangeSource
import com.welmebex.android.R
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel

/**
 * Sets up an overview page's price chart (the ticker_overview_price_chart include): a button for
 * each range the chart view model offers, the chart's data and its line or candle form, the price
 * change under the finger handed to the page's view model, and the tooltip over the selected
 * range with that change. onChartTouched hears when a touch on the chart starts and ends,
 * onRangeSelected which range the user picks.
 */
fun bindPriceChart(
    binding: TickerOverviewPriceChartBinding,
    fragment: Fragment,
    host: HistoricChangeSource,
    chartViewModel: OverviewPriceChartViewModel,
    onChartTouched: (Boolean) -> Unit = {},
    onRangeSelected: (StockPriceGraphRange) -> Unit = {}
) {
    val owner = fragment.viewLifecycleOwner
    val chart = binding.chart
    chart.onGraphTouch = HistoricPriceChangeConsumer(host)
    chart.beingTouched = onChartTouched

    binding.radioGroup.removeAllViews()
    chartViewModel.availableRanges.forEach { range ->
        val button = RadioButton(binding.root.context).apply {
            id = View.generateViewId()
            setText(range.labelRes())
            setOnClickListener {
                chartViewModel.selectedRange.value = range
                onRangeSelected(range)
            }
        }
        binding.radioGroup.addView(button)
        if (chartViewModel.selectedRange.value == range) binding.radioGroup.check(button.id)
    }

    // A new load clears the highlighted point; new data replaces the drawn chart.
    chartViewModel.isLoading.observe(owner) { ChartEventHandler(binding, 0)(it == true) }
    chartViewModel.chartDataWithMarket.observe(owner) { ChartEventHandler(binding, 1)(it) }
    chartViewModel.chartType.observe(owner) { chart.showingLineData = it }
    @Suppress("UNCHECKED_CAST")
    (host.historicPriceChanges as androidx.lifecycle.LiveData<Double?>)
        .observe(owner) { TooltipValueObserver(binding, chartViewModel)(it) }
}

private fun StockPriceGraphRange.labelRes(): Int = when (this) {
    StockPriceGraphRange.ONE_DAY -> R.string.chart_range_1d
    StockPriceGraphRange.FIVE_DAYS -> R.string.chart_range_5d
    StockPriceGraphRange.ONE_MONTH_HOURLY, StockPriceGraphRange.ONE_MONTH -> R.string.chart_range_1m
    StockPriceGraphRange.THREE_MONTHS -> R.string.chart_range_3m
    StockPriceGraphRange.SIX_MONTH -> R.string.chart_range_6m
    StockPriceGraphRange.YTD -> R.string.chart_range_ytd
    StockPriceGraphRange.ONE_YEAR -> R.string.chart_range_1y
    StockPriceGraphRange.THREE_YEARS -> R.string.chart_range_3y
    StockPriceGraphRange.FIVE_YEARS -> R.string.chart_range_5y
}
