/*
 * Acts as one callback whose behaviour is fixed by kind. Kind 0 takes chart data and draws it into
 * the fragment's chart as a price line over holdings bars. Any other kind casts the argument to
 * ExpertParcel and opens expert details from the activity fragment destination, so a null or
 * wrongly typed argument throws there.
 */
package cyrato.activity

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.CyraToActivityChartData
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFragment

internal class CyraToActivityCallback(
    private val fragment: CyraToActivityFragment, private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null chart data or a missing binding (for example after the view is gone)
                // leaves the chart untouched.
                val chartData = p1 as CyraToActivityChartData?
                val chart = chartData?.let { fragment.binder?.chart }
                if (chartData != null && chart != null) {
                    // The currency type is set on the chart before the data, so it is in place for
                    // the redraw below.
                    chart.currencyType = chartData.currencyType
                    val priceSet = LineDataSet(
                        chartData.priceValues, chart.context.getString(R.string.price)
                    ).apply {
                        // Price is plotted against the right axis and holdings against the left,
                        // so each series keeps its own scale.
                        axisDependency = YAxis.AxisDependency.RIGHT
                        setDrawValues(false)
                        color = chart.textColor
                        setDrawCircles(false)
                        lineWidth = 1f
                    }

                    val holdingsSet = BarDataSet(
                        chartData.holdingsValues, chart.context.getString(R.string.holdings)
                    ).apply {
                        axisDependency = YAxis.AxisDependency.LEFT
                        isHighlightEnabled = true
                        setGradientColor(chart.primaryVariantColor, chart.primaryColor)
                    }

                    val barData = BarData(holdingsSet).apply {
                        // Bar width is in x-axis value units, not pixels, so 70 spans 70 units of
                        // the x values.
                        barWidth = 70f
                    }

                    val lineData = LineData(priceSet)

                    // Line data is assigned first, then bar data, with notifyDataChanged() called
                    // after each assignment.
                    val combinedData = CombinedData().apply {
                        setData(lineData)
                        notifyDataChanged()
                        setData(barData)
                        notifyDataChanged()

                        // Highlighting is enabled on every data set, the line included, not only
                        // the bars set above.
                        dataSets.forEach {
                            it.isHighlightEnabled = true
                        }
                    }

                    chart.setData(combinedData)
                    // invalidate() forces the redraw with the new combined data.
                    chart.invalidate()
                }
            }

            else -> fragment.navigateToExpertDetails(
                    parcel = p1 as ExpertParcel,
                    destinationId = R.id.cyraToActivityFragment,
                    asParent = false
            )
        }
    }
}
