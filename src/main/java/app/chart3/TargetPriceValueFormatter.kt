/*
 * Formats a target-price chart's labels as currency amounts. When formatType is TP_VALUES, axis
 * labels use the chart's currencyType; when it is HIGHLIGHT_VALUES, point labels use the currency
 * stored in each entry. Other types print the raw float.
 */
package app.chart3

import android.util.Log

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.customviews.charts.TargetPriceLineChart
import com.welmebex.android.ui.formatFloatAmount

class TargetPriceValueFormatter(val chart: TargetPriceLineChart, val formatType: Int) : ValueFormatter() {

    override fun getAxisLabel(
        value: Float,
        axis: AxisBase?
    ): String = when (formatType) {
        TP_VALUES -> value.formatFloatAmount(chart.currencyType, false)
        else -> value.toString()
    }


    override fun getPointLabel(entry: Entry?): String =
        when(formatType) {
            HIGHLIGHT_VALUES -> {

                var result = ""

                // An entry with no data gets an empty label; otherwise its data must be a
                // CurrencyType, and the amount is prefixed with two spaces.
                if (entry?.data  != null) {

                    Log.d(chart.TAG, "getPointLabel: entry x= ${entry?.x}, y= ${entry?.y}, data= ${entry?.data}")

                    val value = entry!!.y
                    val data = entry.data
                    result = "  " + value.formatFloatAmount(data as CurrencyType, true)
                }
                result
            }
            else -> entry!!.y.toString()
        }


    companion object {
        const val TP_VALUES = 0
        const val HIGHLIGHT_VALUES = 1

    }
}
