/*
 * Configures an MPAndroidChart CombinedChart once, in its constructor. Pinch and double-tap zoom
 * are off, and bars are drawn before lines so lines sit on top. A CyraToActivityTooltip is set as
 * the marker, legend and description are hidden, and each axis gets its colour, size and
 * formatter. The only runtime behaviour is onTouchEvent, which stops parent views from taking over
 * gestures whenever data has been set.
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
import app.chart3.CyraToActivityTooltip
import app.chart3.CyraToDateFormatter
import app.chart3.PercentValueFormatter
import java.time.format.DateTimeFormatter

/**
 * CombinedChart for hedge fund activity, with zoom gestures turned off and a
 * CyraToActivityTooltip marker.
 */
class CyraToActivityChart(context: Context, set: AttributeSet?) : CombinedChart(context, set, 0) {

    val textColor = context.getColor(R.color.text)
    val primaryVariantColor = context.getColor(R.color.primary_variant)
    val primaryColor = context.getColor(R.color.primary)
    private val grey = context.getColor(R.color.text_grey)

    /**
     * Public and not read inside this class; the pattern gives an abbreviated month name followed
     * by a two-digit year.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("MMM yy")

    /**
     * Stays OTHER until a caller assigns it; nothing in this class reads it.
     */
    var currencyType: CurrencyType = CurrencyType.OTHER

    init {
        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        // PAINT_INFO is the paint MPAndroidChart uses for the no-data message, so this sets that
        // message's text size.
        getPaint(PAINT_INFO).textSize = 12.spToPx
        setNoDataTextColor(this.getColor(R.color.text_grey))
        setNoDataText(context.getString(R.string.no_data_available))

        setDrawOrder(
            arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE,
            )
        )

        setMarker(CyraToActivityTooltip(this))

        legend.isEnabled = false
        description.isEnabled = false

        setExtraRightOffset(12f)
        setExtraLeftOffset(16f)
        setExtraTopOffset(28f)
        setExtraBottomOffset(12f)

        axisLeft.apply {
            // Pinned at zero rather than taken from the smallest data value.
            axisMinimum = 0f
            setDrawGridLines(false)
            valueFormatter = PercentValueFormatter(1)
            textColor = grey
        }

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = grey
            textSize = 11f
            granularity = 30f
            valueFormatter = CyraToDateFormatter(this@CyraToActivityChart, 0)
        }

        axisRight.apply {
            setDrawAxisLine(true)
            setDrawLimitLinesBehindData(true)
            textSize = 11f
            textColor = grey
            valueFormatter = CyraToDateFormatter(this@CyraToActivityChart, 1)
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With data present the parent may not intercept the gesture, so drags stay with the
        // chart; with no data the parent can still scroll.
        parent.requestDisallowInterceptTouchEvent(data != null)
        return super.onTouchEvent(event)
    }
}
