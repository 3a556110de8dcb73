package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.welmebex.android.R
import com.welmebex.android.models.graphemodels.FinancialsGraphDataType
import com.welmebex.android.models.graphemodels.GraphColumn

/**
 * The stock overview's financials chart: one group of bars per period (the data's categories),
 * one bar per column (revenues and earnings, estimated and reported), the first two columns'
 * values in the tap marker.
 */
class FinancialsColumnChart(
    context: Context,
    attrs: AttributeSet? = null
) : BarChart(context, attrs, 0) {

    private val markerView = FinancialsChartMarker(this)

    init {
        val textColor = context.getColor(R.color.text_grey)
        setDoubleTapToZoomEnabled(false)
        setPinchZoom(false)
        description.isEnabled = false
        legend.textColor = textColor
        setNoDataTextColor(textColor)
        setMarker(markerView)
        axisRight.isEnabled = false
        axisLeft.textColor = textColor
        xAxis.apply {
            position = XAxisPosition.BOTTOM
            this.textColor = textColor
            setDrawGridLines(false)
            granularity = 1f
            setCenterAxisLabels(true)
        }
    }

    /** Draws the columns grouped by category; data without columns clears the chart. */
    fun applyData(data: FinancialsGraphDataType) {
        val columns = data.columns.filter { it.data.isNotEmpty() }
        if (columns.isEmpty()) {
            clear()
            return
        }
        // Each period takes one unit of the x axis; its bars sit side by side inside it.
        val barWidth = 1f / (columns.size + 1)
        val sets = columns.mapIndexed { c, column ->
            BarDataSet(column.data.mapIndexed { i, v -> BarEntry(i + (c + 1) * barWidth, v.toFloat(), i) }, column.name).apply {
                color = Color.parseColor(column.hexColor)
                highLightColor = Color.parseColor(column.hexSelectedColor)
                setDrawValues(false)
            }
        }
        markerView.topRowLabel = columns.first().name
        markerView.bottomRowLabel = columns.getOrElse(1) { columns.last() }.name
        markerView.currencyType = data.currencyType
        markerView.valuesForIndex = { i: Int ->
            (columns.first().data.getOrNull(i)?.toFloat() ?: 0f) to (columns.getOrElse(1) { columns.last() }.data.getOrNull(i)?.toFloat() ?: 0f)
        }
        val barData = BarData(sets)
        barData.barWidth = barWidth
        setData(barData)
        xAxis.valueFormatter = IndexAxisValueFormatter(data.categories)
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = columns.maxOf { it.data.size }.toFloat()
        invalidate()
    }

    /** The same chart from columns whose colours are resources (the earnings calendar's EPS chart). */
    fun applyData(data: app.chart.FinancialsGraphDataType): Unit = applyData(
        FinancialsGraphDataType(
            data.currencyType,
            data.columns.map { GraphColumn(it.name, colorHex(it.color), colorHex(it.selectedColor), it.data.map(Float::toDouble)) },
            data.categories
        )
    )

    private fun colorHex(colorRes: Int) = String.format("#%08X", context.getColor(colorRes))
}
