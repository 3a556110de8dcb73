package com.welmebex.android.ui.customviews.charts

import a3.j_2
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import app.chart.PriceTargetDataType
import app.chart3.TargetPriceDateFormatter
import app.chart3.TargetPriceValueFormatter
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.LineDataSet
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.getColor
import java.time.format.DateTimeFormatter
import java.util.Locale
import p2.g_2
import r2.o_2
import r2.p_2

/**
 * Chart of past prices plus the average price target; low and high target lines are added only
 * when both have entries.
 */
class TargetPriceLineChart(context: Context, attrs: AttributeSet?) :
    g_2(context, attrs, 0) {

    val TAG = TargetPriceLineChart::class.simpleName ?: "Unspecified"

    private val dateFormatter = DateTimeFormatter.ofPattern("MMM '`'yy", Locale.US)
    private val lowTargetColor = context.getColor(R.color.warning_red)
    private val successColor = context.getColor(R.color.success_green)
    private val textColor = context.getColor(R.color.text)
    private val dataPointSize = 10f
    private var currencyType = CurrencyType.OTHER

    init {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textAlign = Paint.Align.LEFT
        paint.color = context.getColor(R.color.text)

        with(this) {
            setDrawGridBackground(false)
            setDrawBorders(false)

            // no description text
            description.a = false

            setExtraRightOffset(64f)

            with(xAxis) {
                t = false
                J = XAxisPosition.BOTTOM
                f = context.getColor(R.color.text_grey)
                a(10f)
                k(5, true)
                g = TargetPriceDateFormatter(this@TargetPriceLineChart)
            }

            // MPAndroidChart draws value labels only while the visible entry count is below this
            // limit, so the target points' labels stay visible.
            setMaxVisibleValueCount(400)

            with(axisLeft) {
                u = false
                t = false
                f = context.getColor(R.color.text_grey)
                g = TargetPriceValueFormatter(this@TargetPriceLineChart, 0)
            }

            axisRight.apply {
                u = false
                t = false
                v = false
            }

            p.f_2?.set(paint)

            setNoDataText(context.getString(R.string.currently_no_data))
            setNoDataTextColor(getColorFromView(R.color.text_grey, this))

            // disable touch gestures
            setTouchEnabled(false)
            setPinchZoom(false)

            legend.a = false
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so these two are not yet
     * set while the init block above runs; init must not read them.
     */
    private val lineWidth = 3.5f
    private val valueFormatter = TargetPriceValueFormatter(this, 1)

    /**
     * A null argument clears the data and redraws, which shows the no-data text.
     */
    fun applyData(targetData: PriceTargetDataType?) {
        if (targetData == null) {
            setData(null)
            invalidate()
            return
        }

        Log.d(TAG, "applyData: target price =${targetData.target}")

        setDrawGridBackground(false)

        // Kept from the latest call; stays OTHER until data is first applied.
        currencyType = targetData.currencyType

        // create a dataset and give it a type
        val priceSet = p_2(
            targetData.dataSet,
            context.getString(R.string.past_stock_prices)
        )
        priceSet.n(
            successColor
        )
        priceSet.L =
            false
        priceSet.u(1.5f)
        priceSet.k = false
        priceSet.D =
            LineDataSet.Mode.CUBIC_BEZIER


        // create a dataset and give it a type
        val targetSet = p_2(
            targetData.averageTargetEntries,
            context.getString(R.string.target)
        )
        targetSet.n(
            textColor
        )
        targetSet.s(
            lineWidth
        )
        targetSet.M =
            false
        targetSet.r(textColor)
        targetSet.k = true
        targetSet.q(textColor)
        targetSet.n = j_2.c(dataPointSize)
        valueFormatter?.let { targetSet.g = it }

        with(targetData) {
            val lowTarget = lowTargetEntries
            val highTarget = highTargetEntries

            // Both bands are needed; if only one side has entries, neither is drawn and the chart
            // falls back to price plus average target.
            if (lowTarget.isNotEmpty() && highTarget.isNotEmpty()) {

                val lowTargetSet = p_2(
                    lowTarget,
                    context.getString(R.string.low_target)
                )

                lowTargetSet.n(
                    lowTargetColor
                )
                lowTargetSet.s(
                    lineWidth
                )
                lowTargetSet.M =
                    false
                lowTargetSet.r(
                    lowTargetColor
                )
                lowTargetSet.k = true
                lowTargetSet.q(
                    lowTargetColor
                )
                lowTargetSet.n = j_2.c(
                    dataPointSize
                )
                valueFormatter?.let { lowTargetSet.g = it }

                val highTargetSet = p_2(
                    highTarget,
                    context.getString(R.string.high_target)
                )
                highTargetSet.n(
                    successColor
                )
                highTargetSet.s(
                    lineWidth
                )
                highTargetSet.M =
                    false
                highTargetSet.r(
                    successColor
                )
                highTargetSet.k = true
                highTargetSet.q(
                    successColor
                )
                highTargetSet.n = j_2.c(
                    dataPointSize
                )
                valueFormatter?.let { highTargetSet.g = it }

                val chartData = o_2(priceSet, lowTargetSet, targetSet, highTargetSet)
                axisLeft.h(chartData.b)
                data = chartData
                invalidate()
                // Returning here keeps the two-set fallback below from replacing the four-set
                // data.
                return
            }

            // Reached when either low or high target entries are empty.
            val chartData = o_2(priceSet, targetSet)
            axisLeft.h(chartData.b)
            data = chartData
            invalidate()
            return
        }
    }


}
