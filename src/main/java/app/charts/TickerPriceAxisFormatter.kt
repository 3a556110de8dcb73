/*
 * Turns axis values into label text for a price chart. X-axis values become dates through the
 * chart's data, and y-axis values become number strings.
 */
package app.charts

import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart
import java.text.DecimalFormat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter

class TickerPriceAxisFormatter(private val chart: TickerPriceChart): ValueFormatter() {

    /**
     * Shows whole numbers with comma grouping.
     */
    private val decimalFormat = DecimalFormat("###,###,###,##0")
    private val smallDecimalFormat = DecimalFormat("0.000##")

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        if (axis is XAxis ) {
            // Missing chart data, or no date at this value, gives an empty label.
            return chart.chartData?.let { chartData ->
                val date = chartData.chartDateFormatter.dateAt(value)
                if (date == null) "" else chartData.dateFormatter.format(date)
            }.orEmpty()
        } else {
            // The negated test also catches NaN, because NaN >= 0 is false, so negative and NaN
            // values get no label.
            return if (!(value >= 0f)) {
                ""
            } else {
                // When axis.granularity is below 1, up to five decimals show (0.01234 stays 0.01234);
                // otherwise whole grouped numbers, so 1234.6 becomes 1,235.
                if (axis.granularity < 1f)  smallDecimalFormat.format(value) else decimalFormat.format(value)
            }
        }
    }
}
