/*
 * Shows several series as grouped columns on a BarChart. The constructor fixes the look: zoom off,
 * left axis hidden, right axis with five labels and a zero line, and an x axis along the bottom
 * stepping by whole units. applyData turns each FinancialsGraphDataType column into one BarDataSet
 * and places its bars inside every category's unit-wide slot. It then labels the slots with the
 * category names.
 */
package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.welmebex.android.models.graphemodels.FinancialsGraphDataType
import android.graphics.Color
import app.chart3.ChartTooltip

class MeasuredPerformanceColumnChart (
    context: Context,
    set: AttributeSet?,
) : BarChart(context, set, 0) {

    private val grey = context.getColor(R.color.text_grey)
    private val marker = ChartTooltip(this)

    init {
        setPinchZoom(false)
        setDrawBorders(false)
        setDoubleTapToZoomEnabled(false)

        description.isEnabled = false

        setExtraRightOffset(8f)
        setExtraTopOffset(12f)

        setNoDataTextColor(ContextCompat.getColor(context, R.color.primary))
        setMarker(marker)

        legend.apply {

            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT

            orientation = Legend.LegendOrientation.HORIZONTAL
            textColor = grey
            textSize = 11f
            formSize = 12f
            xEntrySpace = 16f
            typeface = Typeface.DEFAULT_BOLD
            form = Legend.LegendForm.CIRCLE
            setDrawInside(false)

            // Styled, then switched off; the settings above show only if the legend is enabled
            // again.
            isEnabled = false
        }

        axisLeft.apply {

            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
        }
        axisRight.apply {
            textColor = grey
            axisLineColor = grey
            // Passing true forces exactly five evenly spaced labels instead of letting the axis
            // choose.
            setLabelCount(5, true)
            setDrawZeroLine(true)
        }

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = grey
            setDrawGridLines(false)
            setCenterAxisLabels(true)
            axisLineColor = grey

            axisMinimum = 0f
            granularity = 1f
        }
    }

    /** Draws the columns side by side in each category (month); the categories label the x axis. */
    fun applyData(data: FinancialsGraphDataType) {
        // Each slot is one unit wide and holds n bars plus one bar's width of spare room. With 3
        // columns barWidth is 0.25, and column c sits at i + 0.25, 0.5 or 0.75 in slot i. Bars are
        // centred on x, so the group spans i + 0.125 to i + 0.875. With no columns barWidth is 1
        // and no sets are built.
        val barWidth = 1f / (data.columns.size + 1)
        val sets = data.columns.mapIndexed { c, column ->
            BarDataSet(column.data.mapIndexed { i, v -> BarEntry(i + (c + 1) * barWidth, v.toFloat()) }, column.name).apply {
                // Color.parseColor throws IllegalArgumentException if either hex string cannot be
                // parsed.
                color = Color.parseColor(column.hexColor)
                highLightColor = Color.parseColor(column.hexSelectedColor)
                setDrawValues(false)
            }
        }
        setData(BarData(sets).apply { this.barWidth = barWidth })
        xAxis.valueFormatter = IndexAxisValueFormatter(data.categories)
        // Set to the category count so the last slot, from n - 1 to n, is fully shown.
        xAxis.axisMaximum = data.categories.size.toFloat()
        // The data is replaced after construction, so the chart recomputes its ranges before the
        // redraw.
        notifyDataSetChanged()
        invalidate()
    }

    companion object
}
