/*
 * Sets up a CombinedChart entirely in its constructor: pinch and double-tap zoom are off, a
 * LorviLorTooltip is the marker, bars are drawn before lines, legend and description are hidden,
 * and each axis gets colour, size and formatter. The x axis maximum comes from
 * LocalDate.toEpochDay, so x values here are on the epoch-day scale. onTouchEvent keeps parent
 * views from intercepting gestures once data is set.
 */
package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.spToPx
import app.chart3.LorviLorTooltip
import app.chart3.InsiderAxisFormatter
import app.chart3.PercentValueFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * CombinedChart for insider activity, with zoom gestures turned off and an LorviLorTooltip
 * marker. Bars are drawn beneath lines.
 */
class LorviLorChart(context: Context, set: AttributeSet?) : CombinedChart(context, set, 0)  {

    /**
     * These colour fields are public and none of them is read inside this class.
     */
    val primaryColor = context.getColor(R.color.primary)
    val buyColor = context.getColor(R.color.success_green)
    val buyColorAlt = context.getColor(R.color.success_green)
    val sellColor = context.getColor(R.color.warning_red)
    val sellColorAlt = context.getColor(R.color.warning_red)
    private val grey = context.getColor(R.color.text_grey)

    val dateFormatter = DateTimeFormatter.ofPattern("MMM yy")

    var currencyType: CurrencyType = CurrencyType.OTHER

    init {
        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        getPaint(PAINT_INFO).textSize = 12.spToPx
        setNoDataTextColor(this.getColor(R.color.text_grey))
        setNoDataText(context.getString(R.string.no_data_available))
        setMarker(LorviLorTooltip(this))

        setDrawOrder(
            arrayOf<CombinedChart.DrawOrder>(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE,
            )
        )

        legend.isEnabled = false
        description.isEnabled = false

        setExtraRightOffset(12f)
        setExtraLeftOffset(12f)
        setExtraTopOffset(28f)

        axisLeft.apply {
            textColor = grey
            // Limit lines added to this axis are painted under the bars and lines.
            setDrawLimitLinesBehindData(true)
            valueFormatter = PercentValueFormatter(3)
        }

        xAxis.apply {
            setDrawLimitLinesBehindData(true)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = grey
            textSize = 11f
            granularity = 30f
            valueFormatter = InsiderAxisFormatter(this@LorviLorChart, 0)
            // Fifteen days past today, computed once when the chart is built. A chart that stays
            // alive past midnight keeps the earlier limit, and points after that day fall outside
            // the axis.
            axisMaximum = LocalDate.now().run{
                this.toEpochDay() + 15
            }.toFloat()
        }

        axisRight.apply {
            setDrawAxisLine(true)
            setDrawGridLines(false)
            textSize = 11f
            textColor = grey
            valueFormatter = InsiderAxisFormatter(this@LorviLorChart, 1)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When data is set the parent is told not to intercept, so drags stay with the chart; with
        // no data the parent keeps its scrolling.
        parent.requestDisallowInterceptTouchEvent(data != null)
        return super.onTouchEvent(event)
    }
}
