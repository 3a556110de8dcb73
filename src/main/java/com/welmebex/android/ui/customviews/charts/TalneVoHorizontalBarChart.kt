package com.welmebex.android.ui.customviews.charts

import chartsupport.ChartMarker
import chartsupport.TalneVoRenderer
import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import com.welmebex.android.ui.dp
import d3.i_2
import styleables.ChartAttrs
import s2.d

class TalneVoHorizontalBarChart(context: Context, attrs: AttributeSet?) : d(context, attrs, 0) {

    private val TAG = TalneVoHorizontalBarChart::class.simpleName ?: "Unspecified"

    val barColors = listOf(
        context.getColor(R.color.smartScore10),
        context.getColor(R.color.success_green),
        context.getColor(R.color.text_grey),
        context.getColor(R.color.smartScore3),
        context.getColor(R.color.smartScore1)
    )

    init {
        // Layout previews skip the styled attributes and keep the default renderer.
        if (!isInEditMode) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                ChartAttrs.TalneVoHorizontalBarChart,
                0, 0
            )

            try {
                // Index 0 of the styleable gives the rounding passed to TalneVoRenderer. It
                // falls back to dp(1) when unset.
                val rounding = a.getDimension(
                    0,
                    dp(1)
                )

                setRenderer(
                    TalneVoRenderer(
                        this,
                        animator,
                        viewPortHandler,
                        rounding
                    )
                )
            } finally {
                // Recycled in finally, so the array is returned even if building the renderer
                // throws.
                a.recycle()
            }
        }

        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        // An empty chart shows no placeholder text.
        setNoDataText("")

        setScaleEnabled(false)


        description.a = false

        // Touch stays enabled, with only zooming and scaling off, so taps can still highlight bars
        // and show this marker.
        setMarker(ChartMarker(this))

        this.D = 16f
        setMinOffset(2f)


        val xAxis = xAxis

        xAxis.u = false
        xAxis.t = false
        xAxis.J = XAxis.XAxisPosition.BOTTOM
        xAxis.i(1f)
        xAxis.f = context.getColor(R.color.text)
        xAxis.a(12f)
        xAxis.b = i_2.c(2f)

        val yAxisLeft = axisLeft
        yAxisLeft.v = false
        yAxisLeft.D = 1f

        yAxisLeft.u = false
        yAxisLeft.t = false


        val yAxisRight = axisRight
        yAxisRight.v = false
        yAxisRight.u = false
        yAxisRight.t = false
        setDrawBorders(false)

        setHighlightFullBarEnabled(true)

        legend.a = false

        legend.apply {
            b = i_2.c(2f)
        }
    }

}
