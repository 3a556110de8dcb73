/*
 * Configures a read-only line chart for investor performance: touch and pinch zoom are off,
 * borders and the zero line are drawn, and the legend, description and left axis are hidden.
 * Values plot against the bottom x axis, labelled by MonthYearAxisFormatter at steps of 1, and
 * against the right y axis, labelled by DecimalAxisFormatter at steps of 0.01.
 */
package com.welmebex.android.ui.customviews.charts

import com.welmebex.android.ui.spToPx
import chartsupport.DecimalAxisFormatter
import chartsupport.MonthYearAxisFormatter
import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import java.time.format.DateTimeFormatter
import com.github.mikephil.charting.charts.LineChart

class InvestorPerformanceGraph(context: Context, attrs: AttributeSet?) : LineChart(context, attrs, 0) {

    private val TAG = InvestorPerformanceGraph::class.simpleName
    val monthYearFormatter = DateTimeFormatter.ofPattern("MMM yy")

    init {
        val color = context.getColor(R.color.text_grey)

        setPinchZoom(false)
        setTouchEnabled(false)
        setDrawBorders(true)

        setNoDataTextColor(color)
        setNoDataText(context.getString(R.string.no_dividend_chart_data))
        // PAINT_INFO is the paint the chart uses for its no-data text, so this sizes that message
        // to 14sp.
        getPaint(PAINT_INFO)?.setTextSize(14.spToPx)

        legend.isEnabled = false

        description.isEnabled = false


        val xAxis = xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = color
        xAxis.textSize = 11f
        xAxis.granularity = 1f

        xAxis.valueFormatter = MonthYearAxisFormatter(this)

        val yAxisLeft = axisLeft
        yAxisLeft.isEnabled = false

        yAxisLeft.setDrawAxisLine(false)

        val yAxisRight = axisRight
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawZeroLine(true)
        yAxisRight.setDrawLimitLinesBehindData(false)
        yAxisRight.granularity = 0.01f
        yAxisRight.textColor = color
        yAxisRight.textSize = 11f
        setBorderColor(color)

        yAxisRight.valueFormatter = DecimalAxisFormatter()
    }
}
