/*
 * Draws a non-interactive line chart of performance series over yearly x labels, and writes each
 * visible series' last value next to its final point. createDataSet builds a series on the right
 * axis and appends a LabelData for its last entry to labels. onDraw reads that list after the
 * chart is drawn, so a label shows only for series made through createDataSet, and only while its
 * data set is visible.
 */
package app.chart3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.welmebex.android.R
import com.welmebex.android.models.PerfData
import com.welmebex.android.ui.formatSignedNumber
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.spToPx
import java.time.format.DateTimeFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet

class PerfChart(context: Context): LineChart(context, null, 0) {

    val logTag = this::class.simpleName?:"Unspecified"
    val currentColor: Int
    val averageColor: Int
    val snpColor: Int
    private val labelPadding: Float
    private val labelPaint: Paint
    /**
     * Padding, paint and icon are set once in init and shared by createDataSet, which measures the
     * label text, and onDraw, which draws it, so measured and drawn sizes match.
     */
    private val labelIcon: Drawable?

    val labels = ArrayList<LabelData>()

    val yearFormatter = DateTimeFormatter.ofPattern("yyyy")

    init {
        val textGrey = context.getColor(R.color.text_grey)
        currentColor = context.getColor(PerfData.CURRENT.colorRes)
        averageColor = context.getColor(PerfData.AVERAGE.colorRes)
        snpColor = context.getColor(PerfData.SNP.colorRes)

        labelPadding = 4.dpToPx

        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.LEFT
            textSize = 9.5.spToPx
        }

        // May be null; onDraw then draws the label text without its background.
        labelIcon = ContextCompat.getDrawable(context, R.drawable.ic_chart_label)


        setPinchZoom(false)
        setTouchEnabled(false)
        setExtraBottomOffset(12f)
        setExtraRightOffset(18f)
        setNoDataTextColor(getColor(R.color.text_grey))
        setNoDataText(context.getString(R.string.no_dividend_chart_data))
        setBorderColor(textGrey)

        with(legend) {
            isEnabled = false
        }
        description.isEnabled = false

        xAxis.apply {
            // One year in milliseconds, 365 × 86,400,000 = 31,536,000,000, keeps x labels at least
            // that far apart.
            granularity = (365 * DateUtils.DAY_IN_MILLIS).toFloat()
            position = XAxis.XAxisPosition.BOTTOM
            textColor = textGrey
            textSize = 11f
            valueFormatter = ChartAxisFormatter(this@PerfChart, 1)

        }

        with(axisLeft) {
            isEnabled = false
            setDrawAxisLine(false)
        }

        with(axisRight) {
            setDrawAxisLine(false)
            setDrawZeroLine(true)
            setDrawLimitLinesBehindData(false)
            granularity = 1f
            this.textColor = textGrey
            textSize = 11f
            valueFormatter = PercentValueFormatter(2)
        }

    }

    override fun onDraw(canvas: Canvas) {
        // Labels are drawn after the chart so they sit on top of the lines.
        super.onDraw(canvas)

        labels.forEach { labelData ->
            if (labelData.dataSet.isVisible) {
                // Maps the entry's data coordinates to pixels with the transformer of the axis
                // that the set depends on.
                val labelPoint = getTransformer(labelData.dataSet.axisDependency).getPixelForValues(
                    labelData.entry.x,
                    labelData.entry.y
                )

                labelPaint.color = labelData.color

                val padding = labelPadding
                val icon = labelIcon
                if (icon != null) {
                    // With padding 4, a text box 30 wide and 10 high, and a point at (100, 200),
                    // the icon spans left 96, top 176, right 150 and bottom 214, and the text
                    // starts at x 108 on baseline 200.
                    icon.setBounds(
                        (labelPoint.x - padding).toInt(),
                        (labelPoint.y - 2 * labelData.rect.height() - padding).toInt(),
                        (labelPoint.x + labelData.rect.width() + 5 * padding).toInt(),
                        (labelPoint.y + padding + labelData.rect.height()).toInt(),
                    )
                    icon.draw(canvas)
                }


                canvas.drawText(
                    labelData.text,
                    2 * padding + labelPoint.x.toFloat(),
                    labelPoint.y.toFloat(),
                    labelPaint
                )
            }
        }
    }

    fun createDataSet(entries: ArrayList<Entry>, type: PerfData, color: Int): LineDataSet {
        return LineDataSet(entries, type.name).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            setDrawValues(false)
            this.color = color
            setDrawCircles(false)
            lineWidth = 1f

            // An empty series gets no label. Otherwise the last entry's y is formatted and
            // measured, and the set itself is stored so onDraw can check its visibility.
            if (entries.isNotEmpty()) {
                val lastEntry = entries.last()
                val label = lastEntry.y.formatSignedNumber()

                val rect = Rect().also {
                    labelPaint.getTextBounds(label, 0, label.length, it)
                }
                labels.add(
                    LabelData(label, lastEntry, type, color, rect, dataSet = this)
                )
            }
        }
    }


}
