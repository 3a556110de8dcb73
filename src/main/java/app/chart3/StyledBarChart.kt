/*
 * Builds a horizontal bar chart with a fixed look: rounded bars, no zoom, no description or
 * legend, hidden value-axis labels and a TalneVoTooltip marker for tapped bars.
 */
package app.chart3

import android.content.Context

import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.utils.Utils

import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx

import app.binding2.StyleableAttrs

class StyledBarChart(context:Context) : HorizontalBarChart(context, null, 0) {

    val TAG = this::class.simpleName ?: "Unspecified"
    val colors = listOf(
        context.getColor(R.color.success_green20),
        context.getColor(R.color.success_green),
        context.getColor(R.color.text_grey),
        context.getColor(R.color.warning_red),
        context.getColor(R.color.warning_red20)
    )

    init {
        // The corner radius is read from the theme with no attribute set, taking index 0 of
        // StyleableAttrs.corner and falling back to 8 dp. In edit mode this step is skipped and
        // the default renderer stays.
        if (!isInEditMode) {
            context.theme.obtainStyledAttributes(
                null,
                StyleableAttrs.corner,
                0, 0
            ).run {
                try {
                    var cornerRadius = getDimension(
                        0,
                        8.dpToPx
                    )
                    renderer = RoundedBarRenderer(this@StyledBarChart, animator, viewPortHandler, cornerRadius)
                } finally {
                    // Recycling in finally releases the typed array even when reading the value or
                    // building the renderer throws.
                    recycle()
                }
            }
        }
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        setNoDataText("")
        setScaleEnabled(false)

        description.isEnabled = false

        marker = TalneVoTooltip(this)
        // A tap selects a bar only within this distance of it, which MPAndroidChart takes in dp.
        maxHighlightDistance = 16F

        minOffset = 2F

        xAxis.run {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            position = XAxisPosition.BOTTOM
            setGranularity(1F)
            textColor = context.getColor(R.color.text)
            setTextSize(12f)
            yOffset = Utils.convertDpToPixel(2F)
        }
        axisLeft.run {
            setDrawLabels(false)
            // The left axis is capped at 1, while no limit is set on the right axis.
            axisMaximum = 1F
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }
        axisRight.run {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }

        setDrawBorders(false)
        // Highlighting a stacked bar selects the whole bar rather than one segment.
        isHighlightFullBarEnabled = true
        legend.isEnabled = false
        legend.yOffset = Utils.convertDpToPixel(2F)
    }
}
