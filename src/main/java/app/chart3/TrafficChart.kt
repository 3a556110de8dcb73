/*
 * A bar chart view with fixed styling: a grey bottom x axis with centred labels from 0 in steps of
 * 1, a hidden left axis, and a right axis with exactly five labels and a zero line. It also has no
 * legend, no description and no double-tap zoom, and it draws grey borders. A DividendYieldTooltip
 * is attached as its marker.
 */
package app.chart3

import android.content.Context
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import com.welmebex.android.ui.getColor

class TrafficChart constructor(context: Context) : com.github.mikephil.charting.charts.BarChart(context, null, 0) {

    val TAG: String = TrafficChart::class.simpleName ?: "Unspecified"

    internal val marker = DividendYieldTooltip(this)

    init {

        val color = context.getColor(R.color.text_grey)

        with(context) {

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = color
                setDrawGridLines(true)
                // Centering makes XAxis fill mCenteredEntries, which GarsaNorXAxisRenderer
                // reads for label positions.
                setCenterAxisLabels(true)
                axisLineColor = color
                axisMinimum = 0f
                granularity = 1f
            }

            // No y axis lines for now
            axisLeft.apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }


            axisRight.apply {
                axisLineColor = color
                textColor = color
                // force = true spaces the five labels evenly from the axis minimum to the maximum,
                // so they need not be round numbers.
                setLabelCount(5, true)
                setDrawZeroLine(true)

            }

            // getColor is called on the chart itself here, not on the with(context) receiver.
            setNoDataTextColor(this@TrafficChart.getColor(R.color.text_grey))
            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)

            // No description
            description.isEnabled = false

            setMarker(marker)

            // Remove legend
            legend.isEnabled = false

            setDrawBorders(true)
            setBorderColor(color)
            extraTopOffset = 12f
        }
    }

    companion object

}
