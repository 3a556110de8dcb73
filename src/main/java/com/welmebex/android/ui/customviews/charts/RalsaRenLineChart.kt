/*
 * A LineChart used for display only: touch is off, only the right axis shows values, and x labels
 * are rotated 30°. After the library draws the chart, onDraw paints a background drawable and a
 * coloured text label at the point of each LabelData in entries whose data set is visible. entries
 * and entryList are filled from outside this class, and entryList is not read here. A change to
 * entries shows only after the view redraws.
 */
package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.spToPx
import com.github.mikephil.charting.charts.LineChart
import app.chart3.ChartAxisFormatter
import app.chart3.LabelData
import app.chart3.PercentValueFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class RalsaRenLineChart (
    context: Context,
    set: AttributeSet?
) : LineChart(context, set, 0) {

    val TAG = RalsaRenLineChart::class.simpleName ?: "Unspecified"

    private val grey = context.getColor(R.color.text_grey)

    val dateFormatter = DateTimeFormatter.ofPattern("MMM yy")

    /**
     * Padding added between the label's rect and each edge of the background drawable.
     */
    private val labelOffset = 3.dpToPx

    internal val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {

        textAlign = Paint.Align.CENTER
        textSize = 10.spToPx
    }
    private val labelDrawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_label_rectange)

    internal val entries = ArrayList<LabelData>()
    internal var entryList: List<LocalDate> = emptyList()

    init {
        setPinchZoom(false)
        // With touch off, gestures never highlight a value.
        setTouchEnabled(false)
        setExtraBottomOffset(12f)
        setExtraLeftOffset(16f)
        setExtraRightOffset(6f)
        setNoDataTextColor(this.getColor(R.color.text_grey))
        setNoDataText(context.getString(R.string.no_dividend_chart_data))
        getPaint(PAINT_INFO)?.textSize = 14.spToPx
        legend.isEnabled = false
        description.isEnabled = false

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = grey
            textSize = 11f
            labelRotationAngle = 30f
            valueFormatter = ChartAxisFormatter(this@RalsaRenLineChart, 3)
        }
        axisLeft.apply {
            isEnabled = false
            setDrawAxisLine(false)
        }
        axisRight.apply {
            setDrawAxisLine(false)
            setDrawZeroLine(true)
            setDrawLimitLinesBehindData(false)
            granularity = 1f

            setBorderColor(grey)
            textColor = grey
            textSize = 11f
            valueFormatter = PercentValueFormatter(6)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The chart is drawn first so the labels land on top of the lines and axes.
        super.onDraw(canvas)

        entries.forEach {

            // draw label if line is visible
            if (!it.dataSet.isVisible) return@forEach

            // Converts the entry's chart values to screen pixels with the transformer for that
            // set's axis, so the label follows the line's scale.
            val pixels = getTransformer(it.dataSet.axisDependency).getPixelForValues(it.entry.x, it.entry.y)

            labelPaint.color = it.color
            val rect = it.rect
            // Without a drawable only the text is drawn. The bounds are rect's width plus
            // labelOffset on each side, and rect's height plus labelOffset above and below the
            // point. For a 40 × 20 rect with a 6 px offset at (100, 200), that gives 74..126
            // across and 174..226 down.
            labelDrawable?.let { d ->

                d.setBounds(
                    (pixels.x - labelOffset - rect.width() / 2).toInt(),
                    (pixels.y - rect.height() - labelOffset).toInt(),
                    (pixels.x + labelOffset + rect.width() / 2).toInt(),
                    (pixels.y + labelOffset + rect.height()).toInt(),
                )

                d.draw(canvas)
            }

            // The baseline sits half the rect height below the point, so the text is centred
            // vertically on it (y = 210 in the example above), and Align.CENTER centres it
            // horizontally.
            canvas.drawText(
                it.text,
                pixels.x.toFloat(),
                pixels.y.toFloat() + rect.height() / 2,
                labelPaint
            )
        }

    }

    companion object
}
