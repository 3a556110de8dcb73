/*
 * Builds a line chart for dividend data that ignores touch and hides its legend and description.
 * It labels the bottom x-axis through ChartAxisFormatter and shows value labels only on the right
 * axis.
 */
package app.chart3

import android.content.Context
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import com.welmebex.android.ui.spToPx
import java.time.format.DateTimeFormatter
import com.github.mikephil.charting.charts.LineChart

class DividendChart(context: Context): LineChart(context, null, 0) {

    private val logTag = this::class.simpleName?:"Unspecified"
    val dateFormatter = DateTimeFormatter.ofPattern("MMM yy")

    init {
        val textGrey = context.getColor(R.color.text_grey)
        setPinchZoom(false)
        setTouchEnabled(false)
        setDrawBorders(true)
        setNoDataTextColor(textGrey)
        setNoDataText(context.getString(R.string.no_dividend_chart_data))
        // PAINT_INFO is the paint for the no-data message; its size is set in pixels from 14sp,
        // and the safe call skips the step if the chart returns no paint.
        getPaint(PAINT_INFO)?.textSize = 14.spToPx

        with(legend) {
            isEnabled = false
        }
        description.isEnabled = false

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = textGrey
            textSize = 11f
            granularity = 1f
            valueFormatter = ChartAxisFormatter(this@DividendChart, 2)
        }

        with(axisLeft) {
            isEnabled = false
            setDrawAxisLine(false)
        }

        with(axisRight) {
            setDrawAxisLine(false)
            setDrawZeroLine(true)
            setDrawLimitLinesBehindData(false)
            granularity = 0.01f
            this.textColor = textGrey
            textSize = 11f
            // Inside this block textColor is the right axis's own, just set to grey, so the chart
            // border is drawn grey too.
            setBorderColor(textColor)
            valueFormatter = PercentValueFormatter(4)
        }

    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
