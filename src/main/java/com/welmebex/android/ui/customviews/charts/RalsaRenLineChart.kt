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
import p2.g_2
import app.chart3.ChartAxisFormatter
import app.chart3.LabelData
import app.chart3.PercentValueFormatter
import java.time.format.DateTimeFormatter

/**
 * Line chart comparing stocks. Touch is off, and a boxed text label is drawn at each point held in
 * entries.
 */
class RalsaRenLineChart (
    context: Context,
    set: AttributeSet?
) : g_2(context, set, 0) {

    private val tag = RalsaRenLineChart::class.simpleName ?: "Unspecified"

    private val grey = context.getColor(R.color.text_grey)

    val dateFormatter = DateTimeFormatter.ofPattern("MMM yy")

    private val labelOffset = dpToPx(3)

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {

        textAlign = Paint.Align.CENTER
        textSize = spToPx(10)
    }
    private val labelDrawable = ContextCompat.getDrawable(context, R.drawable.ic_chart_label_rectange)

    private val entries = ArrayList<LabelData>()
    private var entryList: List<LabelData> = emptyList()

    init {
        setPinchZoom(false)
        // With touch disabled there is no highlighting or dragging, so no marker is set.
        setTouchEnabled(false)
        setExtraBottomOffset(12f)
        setExtraLeftOffset(16f)
        setExtraRightOffset(6f)
        setNoDataTextColor(getColorFromView(R.color.text_grey, this))
        setNoDataText(context.getString(R.string.no_dividend_chart_data))
        h?.textSize = spToPx(14)
        legend.a = false
        description.a = false

        xAxis.apply {
            J = XAxis.XAxisPosition.BOTTOM
            f = grey
            a(11f)
            I = 30f
            g = ChartAxisFormatter(this@RalsaRenLineChart, 3)
        }
        axisLeft.apply {
            a = false
            u = false
        }
        axisRight.apply {
            u = false
            I = true
            y = false
            i(1f)

            setBorderColor(grey)
            f = grey
            a(11f)
            g = PercentValueFormatter(6)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // This runs after super.onDraw, so labels paint over the lines and axes.
        entries.forEach {

            // draw label if line is visible
            if (!it.dataSet.o) return@forEach

            val pixels = o0.d_2.b(it.entry.d, it.entry.a())

            labelPaint.color = it.color
            val rect = it.rect
            labelDrawable?.let { d ->

                d.setBounds(
                    (pixels.b - labelOffset - rect.width() / 2).toInt(),
                    (pixels.c - rect.height() - labelOffset).toInt(),
                    (pixels.b + labelOffset + rect.width() / 2).toInt(),
                    (pixels.c + labelOffset + rect.height()).toInt(),
                )

                d.draw(canvas)
            }

            // The baseline is half the text height below the point, which places the text roughly
            // centred on it inside the box.
            canvas.drawText(
                it.text,
                pixels.b.toFloat(),
                pixels.c.toFloat() + rect.height() / 2,
                labelPaint
            )
        }

    }

    companion object
}
