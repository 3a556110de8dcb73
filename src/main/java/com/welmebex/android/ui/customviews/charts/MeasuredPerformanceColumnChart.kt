package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import p2.a_2
import app.chart3.ChartTooltip

/**
 * Column chart with grey axis and legend text, zoom gestures and borders off, and one ChartTooltip
 * marker.
 */
class MeasuredPerformanceColumnChart (
    context: Context,
    set: AttributeSet?,
) : a_2(context, set, 0) {

    private val grey = context.getColor(R.color.text_grey)
    /**
     * One marker instance is created here and reused for every highlighted value.
     */
    private val marker = ChartTooltip(this)

    init {
        setPinchZoom(false)
        setDrawBorders(false)
        setDoubleTapToZoomEnabled(false)

        k.a = false

        setExtraRightOffset(8f)
        setExtraTopOffset(12f)

        // The no-data message uses the primary colour, unlike the grey axis text.
        setNoDataTextColor(ContextCompat.getColor(context, R.color.primary))
        setMarker(marker)

        legend.apply {

            // The legend is given TOP, RIGHT, HORIZONTAL and CIRCLE settings with bold text.
            i = Legend.LegendVerticalAlignment.TOP
            h = Legend.LegendHorizontalAlignment.RIGHT

            j = Legend.LegendOrientation.HORIZONTAL
            f = grey
            a(11f)
            n = 12f
            p = 16f
            d = Typeface.DEFAULT_BOLD
            m = Legend.LegendForm.CIRCLE
            k = false

            a = false
        }

        axisLeft.apply {

            u = false
            t = false
            v = false
        }
        axisRight.apply {
            f = grey
            j = grey
            k(5, true)
            I = true
        }

        xAxis.apply {
            J = XAxis.XAxisPosition.BOTTOM
            f = grey
            t = false
            w = true
            j = grey

            h(0f)
            i(1f)
        }
    }


    companion object
}
