package com.welmebex.android.ui.customviews.charts

import chartsupport.DecimalAxisFormatter
import chartsupport.MonthYearAxisFormatter
import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import com.welmebex.android.ui.sp
import java.time.format.DateTimeFormatter
import s2.e_2

/**
 * Non-interactive chart with grey borders and a right value axis. attrs has no default, so the
 * constructor needs both arguments.
 */
class InvestorPerformanceGraph(context: Context, attrs: AttributeSet?) : e_2(context, attrs, 0) {

    private val TAG = InvestorPerformanceGraph::class.simpleName
    /**
     * Uses the default locale for the abbreviated month name.
     */
    val monthYearFormatter = DateTimeFormatter.ofPattern("MMM yy")

    init {
        val color = context.getColor(R.color.text_grey)

        setPinchZoom(false)
        setTouchEnabled(false)
        setDrawBorders(true)

        setNoDataTextColor(color)
        setNoDataText(context.getString(R.string.no_dividend_chart_data))
        h?.setTextSize(sp(14))

        legend.a = false

        description.a = false


        val xAxis = xAxis
        xAxis.J = XAxis.XAxisPosition.BOTTOM
        xAxis.f = color
        xAxis.a(11f)
        xAxis.i(1f)

        xAxis.g = MonthYearAxisFormatter(this)

        val yAxisLeft = axisLeft
        yAxisLeft.a = false

        yAxisLeft.u = false

        val yAxisRight = axisRight
        yAxisRight.u = false
        yAxisRight.I = true
        yAxisRight.y = false
        yAxisRight.i(0.01f)
        yAxisRight.f = color
        yAxisRight.a(11f)
        // Borders were turned on above and share the axis grey.
        setBorderColor(color)

        yAxisRight.g = DecimalAxisFormatter()
    }
}
