/*
 * Draws dividend data as bars with MPAndroidChart. The init block fixes the look once: no zoom, no
 * legend or description, grey border and axes, a hidden left axis and a five-label right axis.
 * applyData plots the first series as bars and gives the first and last series to the shared
 * marker view. It then sizes both y-axes and the x-axis to the data, or clears the chart when
 * nothing can be plotted.
 */
package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.core.content.ContextCompat

import chartlabels.LabelCounts

import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.welmebex.android.R
import com.welmebex.android.ui.colorFromRes

import dividendcharts.DividendsAxisFormatter
import dividendcharts.DividendsMarkerView
import dividendcharts.SeriesValuesProvider

import dividendmodels.DividendsChartData

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class DividendsColumnChart(
    context: Context,
    attrs: AttributeSet? = null
) : BarChart(context, attrs, 0) {

    val TAG: String = DividendsColumnChart::class.simpleName ?: "Unspecified"

    val markerView: DividendsMarkerView

    companion object {}

    init {
        // Despite its name, this grey also colours the border, the axis text and the axis lines.
        val noDataTextColor = context.getColor(R.color.text_grey)
        markerView = DividendsMarkerView(this)

        setDoubleTapToZoomEnabled(false)
        setPinchZoom(false)

        setDrawBorders(true)
        setBorderColor(noDataTextColor)

        description.isEnabled = false
        setExtraTopOffset(12f)
        setMarker(markerView)

        setNoDataTextColor(colorFromRes(R.color.text_grey, this))

        // hide legend
        legend.isEnabled = false

        // Bars are plotted against this axis, so it keeps scaling them while drawing nothing;
        // applyData gives the visible right axis the same range.
        axisLeft.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
        }

        // set properties for right axis
        axisRight.apply {
            textColor = noDataTextColor
            axisLineColor = noDataTextColor
            labelCount = 5
            setDrawZeroLine(true)
        }

        xAxis.apply {
            position = XAxisPosition.BOTTOM
            textColor = noDataTextColor
            setDrawGridLines(true)
            setCenterAxisLabels(true)
            axisLineColor = noDataTextColor
            axisMinimum = 0f
            granularity = 1f
        }
    }

    fun applyData(vm: DividendsChartData?) {
        Log.d(TAG, "applyData: $vm")

        if (vm != null) {
            val series = vm.series
            // A null model, an empty series list or an empty first series all reach clear() below.
            if (series.firstOrNull() != null && series.first().values.isNotEmpty()) {
                axisRight.valueFormatter = DividendsAxisFormatter(vm, 0)

                val list1 = series.first()
                // With a single series this is list1 itself, so both marker rows show the same
                // values.
                val list2 = series.last()

                // Each value becomes a bar at x equal to its position, so ten values span x from 0
                // to 9.
                val v = list1.values.mapIndexed { index, value ->
                    BarEntry(index.toFloat(), value.toFloat(), index)
                }

                markerView.apply {
                    this.setTopRowLabel(list1.label)
                    this.setBottomRowLabel(list2.label)
                    this.setCurrencyType(vm.currencyType)
                    this.setValuesForIndex(SeriesValuesProvider(list1, 0))
                    this.setSecondaryValuesForIndex(SeriesValuesProvider(list2, 1))
                }

                val set1 = BarDataSet(v, list1.label)
                set1.axisDependency = AxisDependency.LEFT
                set1.setColors(ContextCompat.getColor(context, list1.colorRes))
                set1.setGradientColor(
                    ContextCompat.getColor(context, R.color.chart_gradient),
                    ContextCompat.getColor(context, list1.colorRes)
                )
                set1.setDrawValues(false)

                xAxis.apply {
                    axisMaxLabels = LabelCounts.forSize(list1.values.size)
                    valueFormatter = DividendsAxisFormatter(vm, 1)
                }

                // Only the first series sets the height; a top value of 200 gives both axes a
                // range of 0 to 220.
                val max = series.first().values.maxOrNull()
                // leave headroom above the highest bar
                val multiplier = (max ?: 0.0) * 1.1

                axisLeft.apply {
                    axisMaximum = multiplier.toFloat()
                    axisMinimum = 0f
                }

                axisRight.apply {
                    axisMaximum = multiplier.toFloat()
                    axisMinimum = 0f
                }

                val barData = BarData(set1)

                barData.barWidth = 0.55f
                // Both offsets are 0.575 (0.025 + 0.55) inside xMax and xMin. For example, xMax =
                // 0 and xMin = 9 give leftSpace 0.575 and rightSpace 8.425.
                val rightSpace = barData.xMin - 0.575f
                // Each 0.55-wide bar reaches 0.275 past its index, leaving a 0.3 gap at both ends;
                // ten bars give an x range of -0.575 to 9.575.
                val leftSpace = barData.xMax + 0.025f + 0.55f

                setData(barData)

                xAxis.apply {
                    axisMaximum = leftSpace
                    axisMinimum = rightSpace
                    // Replaces the centering set in init, so labels sit under each bar's index.
                    setCenterAxisLabels(false)
                }

                invalidate()
                return
            }
        }

        // Drops any earlier bars so the grey no-data text shows.
        clear()
    }

}
