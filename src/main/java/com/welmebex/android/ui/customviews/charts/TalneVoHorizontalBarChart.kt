/*
 * Builds a horizontal bar chart whose bars are drawn by TalneVoRenderer, with a corner rounding
 * read from XML, and whose taps show a ChartMarker. Zoom and scaling are off, the value axes draw
 * no labels, lines or grid, and only the category axis shows text. Outside the layout editor, the
 * styled attributes are read and the renderer is swapped in before the rest of the setup.
 */
package com.welmebex.android.ui.customviews.charts

import com.welmebex.android.ui.dpToPx
import chartsupport.ChartMarker
import chartsupport.TalneVoRenderer
import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import com.github.mikephil.charting.charts.HorizontalBarChart
import styleables.ChartAttrs

class TalneVoHorizontalBarChart(context: Context, attrs: AttributeSet?) : HorizontalBarChart(context, attrs, 0) {

    private val TAG = TalneVoHorizontalBarChart::class.simpleName ?: "Unspecified"

    val barColors = listOf(
        context.getColor(R.color.smartScore10),
        context.getColor(R.color.success_green),
        context.getColor(R.color.text_grey),
        context.getColor(R.color.smartScore3),
        context.getColor(R.color.smartScore1)
    )

    init {
        // In the layout editor preview, the default renderer is kept and the attributes are not
        // read.
        if (!isInEditMode) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                ChartAttrs.TalneVoHorizontalBarChart,
                0, 0
            )

            try {
                // Index 0 of the styleable gives the rounding passed to TalneVoRenderer. It
                // falls back to 1.dpToPx when unset.
                val rounding = a.getDimension(
                    0,
                    1.dpToPx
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
                // The finally block returns the TypedArray even if reading the dimension or
                // building the renderer throws.
                a.recycle()
            }
        }

        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        setNoDataText("")

        setScaleEnabled(false)


        description.isEnabled = false

        setMarker(ChartMarker(this))

        // A tap must land within 16 dp of a bar to highlight it and show the marker.
        this.maxHighlightDistance = 16f
        setMinOffset(2f)


        val xAxis = xAxis

        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Gives one category label per whole x value, which is one per bar.
        xAxis.granularity = 1f
        xAxis.textColor = context.getColor(R.color.text)
        xAxis.textSize = 12f
        xAxis.yOffset = 2f

        val yAxisLeft = axisLeft
        yAxisLeft.setDrawLabels(false)
        // The value axis ends at 1, so a bar with value 1 reaches the far edge.
        yAxisLeft.axisMaximum = 1f

        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawGridLines(false)


        val yAxisRight = axisRight
        yAxisRight.setDrawLabels(false)
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawGridLines(false)
        setDrawBorders(false)

        // For stacked entries, a tap highlights the whole bar rather than one segment.
        setHighlightFullBarEnabled(true)

        legend.isEnabled = false

        legend.apply {
            yOffset = 2f
        }
    }

}
