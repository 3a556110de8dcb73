/*
 * Draws a line chart of performance series against time on a right-hand percent axis, with touch
 * and zoom off and the left axis hidden. Callers build each series through createDataSet, which
 * styles it and records a LabelData for its last entry in the shared labels list. The caller still
 * has to put the returned set into the chart's data. On every draw the base chart renders first.
 * Then onDraw converts each recorded entry to pixels, and drawLabel paints its value over a
 * background drawable. labelPaint is set up in init before any label is measured, and its text
 * size fixes each label's rect.
 */
package com.welmebex.android.ui.customviews.charts

import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.spToPx
import chartsupport.PercentAxisFormatter
import chartsupport.YearAxisFormatter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.welmebex.android.R
import com.welmebex.android.models.PerfData
import com.welmebex.android.ui.formatPattern
import com.welmebex.android.ui.resolveColor
import com.github.mikephil.charting.utils.MPPointD
import java.time.format.DateTimeFormatter

class CyraToPerformanceLineChart(
    context: Context,
    attrs: AttributeSet? = null
) : LineChart(context, attrs, 0) {

    private val TAG = CyraToPerformanceLineChart::class.simpleName ?: "Unspecified"

    /**
     * Holds everything onDraw needs to place one end-of-line label: the formatted text, the entry
     * whose position anchors it, its color, the text bounds measured when it was created, and the
     * set whose visibility decides whether it is drawn.
     */
    data class LabelData(
        val text: String,
        val entry: Entry,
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

        labelPadding = 4.dpToPx
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.LEFT
            textSize = 11.spToPx
        }
        labelBackground = ContextCompat.getDrawable(context, R.drawable.ic_chart_label)

        setPinchZoom(false)
        setTouchEnabled(false)

        setExtraBottomOffset(12f)
        setExtraRightOffset(16f)

        setNoDataTextColor(resolveColor(R.color.text_grey, this))
        setNoDataText(context.getString(R.string.no_dividend_chart_data))

        legend.isEnabled = false

        description.isEnabled = false


        val axisColor = context.getColor(R.color.text_grey)

        val xAxis = xAxis
        // A 365-day span in milliseconds, 365*24*60*60*1000 = 31,536,000,000, so x-axis labels are
        // spaced at least that far apart; leap days are not counted.
        xAxis.granularity = (365 * 24 * 60 * 60 * 1000L).toFloat()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = axisColor
        xAxis.textSize = 11f

        xAxis.valueFormatter = YearAxisFormatter(this)

        val yAxisLeft = axisLeft
        yAxisLeft.isEnabled = false

        yAxisLeft.setDrawAxisLine(false)

        val yAxisRight = axisRight
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawZeroLine(true)
        yAxisRight.setDrawLimitLinesBehindData(false)
        // Ticks on the percent axis fall no closer than one unit apart.
        yAxisRight.granularity = 1f
        setBorderColor(axisColor)
        yAxisRight.textColor = axisColor
        yAxisRight.textSize = 11f

        yAxisRight.valueFormatter = PercentAxisFormatter()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) {
            return
        }

        // Labels are drawn after super.onDraw so they sit on top of the lines. A label is skipped
        // while its data set is not visible.
        labels.forEach {

            if (it.dataSet.isVisible) {
                // The transformer for the set's own axis (RIGHT, set in createDataSet) maps the
                // entry's chart values to screen pixels, so labels follow the current scale and
                // offsets.
                val pt = getTransformer(it.dataSet.axisDependency).getPixelForValues(it.entry.x, it.entry.y)
                labelPaint.color = it.color
                drawLabel(canvas, pt, it)
            }
        }
    }

    // draws the value label on its background next to the data set's last point
    private fun drawLabel(canvas: Canvas, pos: MPPointD, label: LabelData) {

        val x: Float
        val y: Float = pos.y.toFloat()

        with(labelPaint) {
            val borderX: Float = pos.x.toFloat()
            val rect = label.rect
            x = borderX + labelPadding * 2


            // The background encloses the text with room to spare. For padding 4, text bounds 30
            // wide by 10 high and a point at (100, 200), the bounds are left 96, top 176, right
            // 150 and bottom 214, while the text starts at x 108 on baseline 200.
            labelBackground?.setBounds(
                (pos.x - labelPadding).toInt(),
                (pos.y - rect.height() * 2 - labelPadding).toInt(),
                (pos.x + rect.width() + labelPadding * 5).toInt(),
                (pos.y + labelPadding + rect.height()).toInt()
            )
            labelBackground?.draw(canvas)


            canvas.drawText(label.text, x, y, this)
        }
    }

    fun createDataSet(performanceData: ArrayList<Entry>, type: PerfData, color: Int,): LineDataSet {


        val set = LineDataSet(performanceData, type.name)

        set.axisDependency = YAxis.AxisDependency.RIGHT
        set.setDrawValues(false)
        set.color = color
        set.setDrawCircles(false)
        set.lineWidth = 1f
        val last = performanceData.lastOrNull()


        // An empty list gives a styled set with no label.
        if (last != null) {
            // The quoted '%' is literal text after the grouped whole-number value, and the pattern
            // keeps no fraction digits.
            val textValue = last.y.formatPattern("###,###'%'")
            val rect = Rect()
            // Measured with labelPaint's 11sp text size; onDraw changes only the paint color, so
            // this rect stays valid for drawing.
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
