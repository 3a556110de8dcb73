/*
 * A touch-disabled line chart that draws past prices as a smooth line, with target price points
 * and their value labels. The init block styles the axes and value text once. Each applyData call
 * builds fresh datasets: the price line and the average target set every time, plus low and high
 * target sets only when both of those lists have entries. The left axis minimum is then pinned to
 * the smallest y value across all sets before the chart is redrawn.
 */
package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import app.chart.PriceTargetDataType
import app.chart3.TargetPriceDateFormatter
import app.chart3.TargetPriceValueFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.getColor
import java.time.format.DateTimeFormatter
import java.util.Locale

class TargetPriceLineChart(context: Context, attrs: AttributeSet?) :
    LineChart(context, attrs, 0) {

    val TAG = TargetPriceLineChart::class.simpleName ?: "Unspecified"

    /**
     * The US locale keeps month abbreviations in English whatever the device locale is. The quoted
     * backtick is printed literally before the two-digit year.
     */
    internal val dateFormatter = DateTimeFormatter.ofPattern("MMM '`'yy", Locale.US)
    private val lowTargetColor = context.getColor(R.color.warning_red)
    private val successColor = context.getColor(R.color.success_green)
    private val textColor = context.getColor(R.color.text)
    /**
     * Used as the value label text size for every target set.
     */
    private val dataPointSize = 10f
    internal var currencyType = CurrencyType.OTHER

    init {
        // Copied into the renderer's value paint below, so value labels are anti-aliased and start
        // at their point, extending to the right.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textAlign = Paint.Align.LEFT
        paint.color = context.getColor(R.color.text)

        with(this) {
            setDrawGridBackground(false)
            setDrawBorders(false)

            // no description text
            description.isEnabled = false

            // Leaves 64 units of space right of the plot, room for left-aligned value labels drawn
            // near the right edge.
            setExtraRightOffset(64f)

            with(xAxis) {
                setDrawGridLines(false)
                position = XAxisPosition.BOTTOM
                textColor = context.getColor(R.color.text_grey)
                textSize = 10f
                // Forcing the count gives exactly five evenly spaced x labels from the axis
                // minimum to the maximum, rather than rounded positions.
                setLabelCount(5, true)
                valueFormatter = TargetPriceDateFormatter(this@TargetPriceLineChart)
            }

            // The library only draws value labels while the entry count stays under this limit,
            // scaled by the zoom level.
            setMaxVisibleValueCount(400)

            with(axisLeft) {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                textColor = context.getColor(R.color.text_grey)
                valueFormatter = TargetPriceValueFormatter(this@TargetPriceLineChart, 0)
            }

            // The right axis stays on but draws no line, grid or labels, so only the left axis
            // shows values.
            axisRight.apply {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawLabels(false)
            }

            renderer.paintValues?.set(paint)

            setNoDataText(context.getString(R.string.currently_no_data))
            setNoDataTextColor(this.getColor(R.color.text_grey))

            // disable touch gestures
            setTouchEnabled(false)
            // With touch off, no highlights or markers appear.
            setPinchZoom(false)

            legend.isEnabled = false
        }
    }

    private val lineWidth = 3.5f
    /**
     * This property is declared after init, so it is created only after the init block has run;
     * only applyData uses it.
     */
    private val valueFormatter = TargetPriceValueFormatter(this, 1)

    fun applyData(targetData: PriceTargetDataType?) {
        // Null data clears the chart, which then shows the no-data text.
        if (targetData == null) {
            setData(null)
            invalidate()
            return
        }

        Log.d(TAG, "applyData: target price =${targetData.target}")

        setDrawGridBackground(false)

        // Stored from the incoming data before the datasets are built and the chart is redrawn.
        currencyType = targetData.currencyType

        // create a dataset and give it a type
        val priceSet = LineDataSet(
            targetData.dataSet,
            context.getString(R.string.past_stock_prices)
        )
        priceSet.setColor(
            successColor
        )
        priceSet.setDrawCircles(
            false)
        priceSet.lineWidth = 1.5f
        priceSet.setDrawValues(false)
        // The price line has no circles and no value labels, so only the target sets show numbers.
        priceSet.mode =
            LineDataSet.Mode.CUBIC_BEZIER


        // create a dataset and give it a type
        val targetSet = LineDataSet(
            targetData.averageTargetEntries,
            context.getString(R.string.target)
        )
        targetSet.setColor(
            textColor
        )
        // The circle radius reuses lineWidth (3.5), and the hole is turned off, giving solid dots.
        targetSet.setCircleRadius(
            lineWidth
        )
        targetSet.setDrawCircleHole(
            false)
        targetSet.setCircleColor(textColor)
        targetSet.setDrawValues(true)
        targetSet.setValueTextColor(textColor)
        targetSet.setValueTextSize(dataPointSize)
        valueFormatter?.let { targetSet.valueFormatter = it }

        with(targetData) {
            val lowTarget = lowTargetEntries
            val highTarget = highTargetEntries

            // Low and high targets are drawn only as a pair. If just one list has entries, neither
            // set is added.
            if (lowTarget.isNotEmpty() && highTarget.isNotEmpty()) {

                val lowTargetSet = LineDataSet(
                    lowTarget,
                    context.getString(R.string.low_target)
                )

                lowTargetSet.setColor(
                    lowTargetColor
                )
                lowTargetSet.setCircleRadius(
                    lineWidth
                )
                lowTargetSet.setDrawCircleHole(
                    false)
                lowTargetSet.setCircleColor(
                    lowTargetColor
                )
                lowTargetSet.setDrawValues(true)
                lowTargetSet.setValueTextColor(
                    lowTargetColor
                )
                lowTargetSet.setValueTextSize(
                    dataPointSize
                )
                valueFormatter?.let { lowTargetSet.valueFormatter = it }

                val highTargetSet = LineDataSet(
                    highTarget,
                    context.getString(R.string.high_target)
                )
                highTargetSet.setColor(
                    successColor
                )
                highTargetSet.setCircleRadius(
                    lineWidth
                )
                highTargetSet.setDrawCircleHole(
                    false)
                highTargetSet.setCircleColor(
                    successColor
                )
                highTargetSet.setDrawValues(true)
                highTargetSet.setValueTextColor(
                    successColor
                )
                highTargetSet.setValueTextSize(
                    dataPointSize
                )
                valueFormatter?.let { highTargetSet.valueFormatter = it }

                // Later datasets are drawn over earlier ones, so the price line lies beneath the
                // target points.
                val chartData = LineData(priceSet, lowTargetSet, targetSet, highTargetSet)
                // Pinning the minimum to the data's smallest y starts the axis at the lowest
                // value. Prices of 40–60 with a low target of 35 give an axis starting at 35.
                axisLeft.axisMinimum = chartData.yMin
                data = chartData
                invalidate()
                return
            }

            // With no low/high pair, only the price line and average target are shown, with the
            // axis minimum set the same way.
            val chartData = LineData(priceSet, targetSet)
            axisLeft.axisMinimum = chartData.yMin
            data = chartData
            invalidate()
            return
        }
    }


}
