/*
 * Labels values as dates: the value is a count of days since the epoch with its fraction dropped,
 * formatted with the chart's dateFormatter.
 */
package app.chart3

import com.github.mikephil.charting.formatter.ValueFormatter

import com.welmebex.android.ui.customviews.charts.TargetPriceLineChart

import java.time.LocalDate

class TargetPriceDateFormatter(
    val chart: TargetPriceLineChart
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String =
        LocalDate.ofEpochDay(value.toLong()).format(chart.dateFormatter)

}
