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

import p2.a_2

import r2.b_2
import r2.c_2

class DividendsColumnChart(
    context: Context,
    attrs: AttributeSet? = null
) : a_2(context, attrs, 0) {

    /**
     * Falls back to "Unspecified" when the class has no simple name.
     */
    val TAG: String = DividendsColumnChart::class.simpleName ?: "Unspecified"

    val markerView: DividendsMarkerView

    companion object {}

    init {
        val noDataTextColor = context.getColor(R.color.text_grey)
        // Created before setMarker below, which needs this instance.
        markerView = DividendsMarkerView(this)

        setDoubleTapToZoomEnabled(false)
        setPinchZoom(false)

        setDrawBorders(true)
        setBorderColor(noDataTextColor)

        k.a = false
        setExtraTopOffset(12f)
        setMarker(markerView)

        setNoDataTextColor(colorFromRes(R.color.text_grey, this))

        // hide legend
        legend.a = false

        axisLeft.apply {
            u = false
            t = false
            v = false
        }

        // set properties for right axis
        axisRight.apply {
            f = noDataTextColor
            j = noDataTextColor
            k(5)
            I = true
        }

        xAxis.apply {
            J = XAxisPosition.BOTTOM
            f = noDataTextColor
            t = true
            w = true
            j = noDataTextColor
            h(0f)
            i(1f)
        }
    }

    fun applyData(vm: DividendsChartData?) {
        Log.d(TAG, "applyData: $vm")

        if (vm != null) {
            val series = vm.series
            // A null vm, an empty series list or an empty first series skips all setup and reaches
            // e() at the end.
            if (series.firstOrNull() != null && series.first().values.isNotEmpty()) {
                axisRight.g = DividendsAxisFormatter(vm, 0)

                val list1 = series.first()
                // With only one series, list1 and list2 are the same object, so both marker rows
                // show the same series.
                val list2 = series.last()

                // Each bar's x is its index, so bars sit at 0, 1, 2, and so on. Only the first
                // series is plotted.
                val v = list1.values.mapIndexed { index, value ->
                    c_2(index.toFloat(), value.toFloat(), index)
                }

                markerView.apply {
                    this.setTopRowLabel(list1.label)
                    this.setBottomRowLabel(list2.label)
                    this.setCurrencyType(vm.currencyType)
                    this.setValuesForIndex(SeriesValuesProvider(list1, 0))
                    this.setSecondaryValuesForIndex(SeriesValuesProvider(list2, 1))
                }

                val set1 = b_2(v, list1.label)
                set1.e = AxisDependency.LEFT
                set1.o(ContextCompat.getColor(context, list1.colorRes))
                set1.p(
                    ContextCompat.getColor(context, R.color.chart_gradient),
                    ContextCompat.getColor(context, list1.colorRes)
                )
                set1.k = false

                xAxis.apply {
                    F = LabelCounts.forSize(list1.values.size)
                    g = DividendsAxisFormatter(vm, 1)
                }

                // values is non-empty here, so max is never null at this point.
                val max = series.first().values.maxOrNull()
                // leave headroom above the highest bar
                val multiplier = (max ?: 0.0) * 1.1

                // Both axes get the same bounds so their scales match.
                axisLeft.apply {
                    g(multiplier.toFloat())
                    h(0f)
                }

                axisRight.apply {
                    g(multiplier.toFloat())
                    h(0f)
                }

                val barData = r2.a_2(set1)

                barData.j = 0.55f
                // Both offsets are 0.575 (0.025 + 0.55) inside c and d. For example, c = 0 and d =
                // 9 give leftSpace 0.575 and rightSpace 8.425.
                val rightSpace = barData.d - 0.575f
                val leftSpace = barData.c + 0.025f + 0.55f

                setData(barData)

                xAxis.apply {
                    g(leftSpace)
                    h(rightSpace)
                    w = false
                }

                invalidate()
                return
            }
        }

        e()
    }

}
