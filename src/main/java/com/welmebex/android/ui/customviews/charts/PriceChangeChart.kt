/*
 * Configures a line chart for a price series and binds its touch and selection events to
 * callbacks. The constructor block disables zoom, the legend, the description and the left axis,
 * and styles the right and bottom axes. applyData turns each row of a LineGraphDataType into an
 * Entry whose x is the row index, whose y is the price and whose data is an epoch-second
 * timestamp, then installs a filled line and a marker. With no data, applyData clears the chart
 * instead. The x-axis formatter reads timestamps back from the first data set by index, and
 * isGraphDrawn, set by applyData, gates the touch callbacks in onTouchEvent.
 */
package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welmebex.android.R
import com.welmebex.android.models.graphemodels.LineGraphDataType
import com.welmebex.android.ui.abbreviate
import com.welmebex.android.ui.getColor
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class PriceChangeChart
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LineChart(context, attrs, defStyle) {

    val TAG = this::class.simpleName ?: "Unspecified"

    val myTextColor = context.getColor(R.color.secondaryTextOffwhite)
    val gridLineColor = context.getColor(R.color.graphLineColor)

    var isGraphDrawn = false

    // Receives the selected entry's y value and its timestamp, read from Entry.data as epoch
    // seconds in UTC.
    var onGraphTouch: ((value: Double, time: LocalDateTime) -> Unit)? = null
    var isBeingTouched: ((isBeingTouched: Boolean) -> Unit)? = null

    init {
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let {
                    Log.d(TAG, "onValueSelected: entry= x: ${e.x}, y: ${e.y}, data: ${e.data}")

                    // Entry.data must be a Long, which holds for entries built by applyData, where
                    // it is the row's first element.
                    val instant = LocalDateTime.ofEpochSecond(e.data as Long, 0, ZoneOffset.UTC)
                    onGraphTouch?.invoke(e.y.toDouble(), instant)
                }
            }

            override fun onNothingSelected() {
                Log.d(TAG, "onValueSelected: nothing selected")
            }
        })

        setPinchZoom(false)
        mPinchZoomEnabled = false
        setScaleEnabled(false)
        isDoubleTapToZoomEnabled = false

        legend.isEnabled = false
        description.isEnabled = false
        axisLeft.isEnabled = false
        extraRightOffset = 12f

        noDataText = context.getString(R.string.no_data_available)
        noDataTextColor = getColor(R.color.secondaryTextOffwhite)

        axisRight.apply {
            labelCount = 5
            granularity = 1f
            setDrawAxisLine(false)
            this.gridColor = gridLineColor
            this.textColor = myTextColor
            valueFormatter = object: ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return value.toDouble().abbreviate().toString()
                }
            }
        }

        xAxis.apply {
            this.position = XAxis.XAxisPosition.BOTTOM
            // Forcing the count places exactly four evenly spaced labels, so their values can fall
            // between entries; the formatter truncates them to an index.
            setLabelCount(4, true)
            this.setDrawGridLines(false)
            this.axisLineColor = gridLineColor
            this.textColor = myTextColor
        }
    }

    // Markers are drawn only between finger down and up or cancel; while isGraphDrawn is false,
    // events still reach the chart but no callback fires.
    override fun onTouchEvent(ev: MotionEvent?): Boolean {

        if (isGraphDrawn) {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    isBeingTouched?.invoke(true)
                    setDrawMarkers(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isBeingTouched?.invoke(false)
                    setDrawMarkers(false)
                }
            }
        }
        // Always delegating keeps the chart's own highlighting, which triggers the selection
        // listener and onGraphTouch.
        return super.onTouchEvent(ev)
    }

    // Returns null instead of throwing when the index is out of range
    fun LineDataSet.getSafeEntryForIndex(index: Int): Entry? {
        return try {
            getEntryForIndex(index)
        } catch (e: IndexOutOfBoundsException) {
            // Null makes the x-axis formatter fall back to an empty label.
            e.printStackTrace()
            null
        }
    }

    fun applyData(dataType: LineGraphDataType) {

        //swap x axis
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, pAxis: AxisBase?): String {
                // Truncation maps a label at 2.7 to entry 2; an index outside the first data set
                // yields an empty label.
                val index = value.toInt()
                return (data.dataSets.getOrNull(0) as LineDataSet?)?.getSafeEntryForIndex(index)?.let {
                    val dateFormat = DateTimeFormatter.ofPattern(
                        dataType.dateFormat,
                        Locale.US
                    )
                    LocalDateTime.ofEpochSecond(
                        it.data as Long, 0,
                        ZoneOffset.UTC
                    ).format(dateFormat)
                } ?: ""
            }
        }

        // Each row holds an epoch-second Long at 0 and a Double price at 1; row [t, 12.5] at
        // position 3 becomes Entry(3f, 12.5f, t), so points are evenly spaced whatever the time
        // gaps.
        val entries = dataType.data?.mapIndexed { index, pair ->
            Entry(index.toFloat(), (pair[1] as Double).toFloat(), pair[0] as Long)
        }

        Log.d(TAG, "applyData: entries count= ${entries?.size?.toString() ?: "null"}")

        // Only null data disables touch handling; an empty list still counts as drawn.
        isGraphDrawn = entries != null

        if (entries != null) {
            val dataSet = LineDataSet(entries, "Price")

             // Line Data Set

             // bind the data set to the right axis
            dataSet.axisDependency = YAxis.AxisDependency.RIGHT

            // Customisations of the dataset
            dataSet.setDrawFilled(true)
            dataSet.fillFormatter = object : IFillFormatter {
                override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
                    // The fill is drawn from the line down to the left axis's minimum value.
                    return axisLeft.axisMinimum
                }
            }
            dataSet.color = context.getColor(R.color.chartGreen)
            dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.line_chart_fill_gradient)
            dataSet.setDrawCircles(false)
            dataSet.setDrawCircleHole(false)
            dataSet.setDrawValues(false)
            dataSet.setDrawHighlightIndicators(false)

            // Marker
            val mv = MarkerView(context, R.layout.line_graph_marker)
            // Negative half-width and half-height offsets centre the marker over the highlighted
            // point.
            mv.setOffset(-(mv.width/2).toFloat(), -(mv.height/2).toFloat())
            marker = mv

            val range = dataSet.yMax - dataSet.yMin
            // A price range of 0.7 gives a step of 0.1, a range of 3 gives 0.5, and a range of 5
            // or more gives 1.
            val granularity = if (range < 1) .1f else if (range < 5) .5f else 1f
            axisRight.granularity = granularity

            val lineData = LineData(dataSet)
            data = lineData
            invalidate()
            // The animation replays on every call that applies data.
            animateY(600)
        } else {
            // Reports the touch as ended, since onTouchEvent stops reporting once isGraphDrawn is
            // false.
            isBeingTouched?.invoke(false)
            clear()
        }
    }

}
