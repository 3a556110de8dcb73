/*
 * Turns axis values into labels for LorviLorChart. Mode 0 reads the value as an epoch day,
 * truncated toward zero by toLong, and formats it with the chart's dateFormatter; any other mode
 * formats it as an amount in the chart's currencyType.
 */
package app.chart3

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.welmebex.android.ui.customviews.charts.LorviLorChart
import com.welmebex.android.ui.formatFloatAmount
import java.time.LocalDate

class InsiderAxisFormatter(
    private val chart: LorviLorChart,
    private val mode: Int
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = when (mode) {
        0 -> LocalDate.ofEpochDay(value.toLong()).format(chart.dateFormatter)
        else -> value.formatFloatAmount(chart.currencyType, false)
    }
}
