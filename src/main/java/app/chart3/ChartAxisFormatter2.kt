package app.chart3

import app.chart.DividendsGraphDataType
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.welmebex.android.ui.formatCompactAmount

/**
 * Axis labels of the dividends bar chart: kind 0 the value axis (compact amounts in the data's
 * currency), any other kind the x axis (the category of the bar at that index, empty past the end).
 */
class ChartAxisFormatter2(private val data: DividendsGraphDataType, private val kind: Int) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = when (kind) {
        0 -> value.toDouble().formatCompactAmount(data.currencyType)
        else -> data.categories.getOrNull(value.toInt()) ?: ""
    }
}
