package com.welmebex.android.ui.customviews.charts

import chartsupport.PercentAxisFormatter
import chartsupport.YearAxisFormatter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.welmebex.android.R
import com.welmebex.android.models.PerfData
import com.welmebex.android.ui.dp
import com.welmebex.android.ui.formatPattern
import com.welmebex.android.ui.resolveColor
import com.welmebex.android.ui.sp
import d3.d
import java.time.format.DateTimeFormatter
import s2.e_2
import u2.n_2

/**
 * Line chart of performance series on the right axis. Each data set made by createDataSet gets a
 * value label drawn at its last point.
 */
class CyraToPerformanceLineChart(
    context: Context,
    attrs: AttributeSet? = null
) : e_2(context, attrs, 0) {

    private val TAG = CyraToPerformanceLineChart::class.simpleName ?: "Unspecified"

    data class LabelData(
        val text: String,
        val entry: n_2,
        val type: PerfData,
        val color: Int,
        val rect: Rect,
        val dataSet: LineDataSet
    )

    private val successColor: Int
    private val textGreyColor: Int
    private val primaryColor: Int
    private val labelPadding: Float
    private val labelPaint: Paint
    private val labelBackground: Drawable?

    private val labels = arrayListOf<LabelData>()

    val yearFormatter = DateTimeFormatter.ofPattern("yyyy")

    init {

        successColor = context.getColor(R.color.success_green)
        textGreyColor = context.getColor(R.color.text_grey)
        primaryColor = context.getColor(R.color.primary)

        labelPadding = dp(4)
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.LEFT
            textSize = sp(11)
        }
        labelBackground = ContextCompat.getDrawable(context, R.drawable.ic_chart_label)

        setPinchZoom(false)
        setTouchEnabled(false)

        setExtraBottomOffset(12f)
        setExtraRightOffset(16f)

        setNoDataTextColor(resolveColor(R.color.text_grey, this))
        setNoDataText(context.getString(R.string.no_dividend_chart_data))

        legend.a = false

        description.a = false


        val axisColor = context.getColor(R.color.text_grey)

        val xAxis = xAxis
        // One 365-day year in milliseconds, 31,536,000,000. The 1000L makes the product Long,
        // because it would overflow Int before the Float conversion.
        xAxis.i((365 * 24 * 60 * 60 * 1000L).toFloat())
        xAxis.J = XAxis.XAxisPosition.BOTTOM
        xAxis.f = axisColor
        xAxis.a(11f)

        xAxis.g = YearAxisFormatter(this)

        val yAxisLeft = axisLeft
        yAxisLeft.a = false

        yAxisLeft.u = false

        val yAxisRight = axisRight
        yAxisRight.u = false
        yAxisRight.I = true
        yAxisRight.y = false
        yAxisRight.i(1f)
        setBorderColor(axisColor)
        yAxisRight.f = axisColor
        yAxisRight.a(11f)

        yAxisRight.g = PercentAxisFormatter()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) {
            return
        }

        // Labels are drawn after super.onDraw so they sit on top of the lines. A label is skipped
        // while its data set's o flag is false.
        labels.forEach {

            if (it.dataSet.o) {
                val pt = e0.d_3.a(it.entry.b(), it.entry.a())
                labelPaint.color = it.color
                drawLabel(canvas, pt, it)
            }
        }
    }

    // draws the value label on its background next to the data set's last point
    private fun drawLabel(canvas: Canvas, pos: d, label: LabelData) {

        val x: Float
        val y: Float = pos.c.toFloat()

        with(labelPaint) {
            val borderX: Float = pos.b.toFloat()
            val rect = label.rect
            // The text starts two paddings right of the point, one padding inside the background's
            // left edge.
            x = borderX + labelPadding * 2


            // The background spans two text heights plus a padding above the baseline and one
            // height plus a padding below it. With height 10 and padding 4, that is y - 24 to y +
            // 14.
            labelBackground?.setBounds(
                (pos.b - labelPadding).toInt(),
                (pos.c - rect.height() * 2 - labelPadding).toInt(),
                (pos.b + rect.width() + labelPadding * 5).toInt(),
                (pos.c + labelPadding + rect.height()).toInt()
            )
            labelBackground?.draw(canvas)


            canvas.drawText(label.text, x, y, this)
        }
    }

    /**
     * Each call adds one label to a list that is never cleared here. Repeated calls accumulate
     * labels.
     */
    fun createDataSet(performanceData: ArrayList<n_2>, type: PerfData, color: Int,): LineDataSet {


        val set = LineDataSet(performanceData, type.name)

        set.e = YAxis.AxisDependency.RIGHT
        set.k = false
        set.s0(color)
        set.L = false
        set.B0(1f)
        val last = performanceData.lastOrNull()


        // An empty series gets no label, but its data set is still returned.
        if (last != null) {
            val textValue = last.a().formatPattern("###,###'%'")
            val rect = Rect()
            // The text is measured with labelPaint so drawLabel can size the background around it.
            labelPaint.getTextBounds(textValue, 0, textValue.length, rect)

            val vertLabel = LabelData(
                text = textValue,
                entry = last,
                type = type,
                color = color,
                rect = rect,
                dataSet = set
            )
            labels.add(vertLabel)
        }

        return set
    }

}
