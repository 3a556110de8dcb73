package app.chart3

import chartformat.ChartLabelFormatter

import com.welmebex.android.ui.customviews.charts.TargetPriceLineChart

import java.time.LocalDate

class TargetPriceDateFormatter(
    val chart: TargetPriceLineChart
) : ChartLabelFormatter() {

    /**
     * Values are epoch days, truncated, so 19000.9 formats as day 19000.
     */
    override fun getFormattedValue(value: Float): String =
        LocalDate.ofEpochDay(value.toLong()).format(chart.dateFormatter)

}
