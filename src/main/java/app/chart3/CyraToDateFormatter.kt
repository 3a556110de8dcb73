/*
 * Turns axis values into labels for a CyraToActivityChart, using the chart's dateFormatter or its
 * currencyType; the type given at construction fixes which mode every call uses.
 */
package app.chart3

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.welmebex.android.ui.customviews.charts.CyraToActivityChart
import com.welmebex.android.ui.formatFloatAmount
import java.time.LocalDate

class CyraToDateFormatter(
    private val chart: CyraToActivityChart,
    private val type: Int,
) : ValueFormatter() {

    // type 0 reads the value as an epoch day, any other type formats an amount
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when (type) {
            0 -> {
                // toLong() drops the fraction, so 19000.7 becomes epoch day 19000.
                val txt = LocalDate.ofEpochDay(value.toLong()).format(chart.dateFormatter)
                txt
            }
            else -> value.formatFloatAmount(chart.currencyType, false)
        }
    }
}
