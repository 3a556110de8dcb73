/*
 * A line chart that plots up to four traffic series and turns a chosen x position back into visit
 * counts for a tooltip. The init block sets up zoom, marker, axes and formatters once, and
 * update() replaces the whole LineData on each call. Each Entry takes its point's list index as x
 * and keeps the point itself as data. The companion functions read those entries back:
 * buildMarkerData finds the entry at an x in the datasets labelled by traffic type, then matches
 * its date, shifted back by timeScale months, against the data's instances to collect per-device
 * counts.
 */
package com.welmebex.android.ui.customviews.charts

import android.content.Context
import android.util.AttributeSet
import app.chart3.ChartAxisFormatter
import app.chart3.PercentValueFormatter
import app.chart3.GarsaNorAxisLabelFormatter
import app.chart3.GarsaNorTooltip
import app.chart3.GarsaNorXAxisRenderer
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.DeviceType
import com.welmebex.android.models.GarsaNorChartData
import com.welmebex.android.models.GarsaNorChartDataInstance
import com.welmebex.android.models.GarsaNorChartMarkerData
import com.welmebex.android.models.GarsaNorDataType
import com.welmebex.android.ui.spToPx
import java.time.format.DateTimeFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineData

class GarsaNorGraph(context: Context, attrs: AttributeSet?) :
    LineChart(context, attrs, 0) {

    var trafficChartIncrement = 0f

    /**
     * Draws the traffic chart's series (each of its four charts that has points, one line each);
     * no data clears the chart.
     */
    fun update(chartData: GarsaNorChartData?) {
        // Emptiness is judged by chartData.instances alone, so data with no instances clears the
        // chart even if one of the four charts has points.
        if (chartData == null || chartData.instances.isEmpty()) {
            clear()
            return
        }
        // The list order fixes dataset order, and charts without points are dropped, so if only
        // the primary and tertiary charts have points there are two datasets. Inside each one the
        // third point gets x = 2f. The point object rides along as Entry data, and each set's
        // label is chart.type.name, which buildMarkerData looks up by name.
        val lines = listOf(chartData.primaryChart, chartData.secondaryChart, chartData.tertiaryChart, chartData.quaternaryChart)
            .filter { it.instances.isNotEmpty() }
            .map { chart ->
                LineDataSet(chart.instances.mapIndexed { index, point -> Entry(index.toFloat(), point.value, point) }, chart.type.name)
            }
        data = LineData(lines.map { it as com.github.mikephil.charting.interfaces.datasets.ILineDataSet })
        invalidate()
    }

    internal val dateFormatter = DateTimeFormatter.ofPattern("MMM yy")
    var currencyType = CurrencyType.OTHER

    /**
     * This is declared above init, so it is already built when init passes it to setMarker;
     * declared below init it would still be null there.
     */
    val chartMarker = GarsaNorTooltip(this)

    private var isTrafficVisible = false
    /**
     * Set to 1 at the end of init. buildMarkerData takes its month offset as a parameter rather
     * than reading this field.
     */
    internal var timeScale = 0L

    init {
        val textColor = context.getColor(R.color.text_grey)

        setDoubleTapToZoomEnabled(false)

        // start zoomed in twice horizontally around the chart's center
        val center = centerOffsets
        zoom(2f, 1f, center.x, center.y)
        setDrawBorders(true)
        setHardwareAccelerationEnabled(false)
        setNoDataTextColor(textColor)
        setMarker(chartMarker)
        setNoDataText(context.getString(R.string.no_dividend_chart_data))
        // PAINT_INFO is the paint for the no-data text; 14 sp is converted to pixels here.
        getPaint(PAINT_INFO)?.textSize = 14.spToPx
        setExtraBottomOffset(2.spToPx)
        legend.isEnabled = false
        description.isEnabled = false

        val labelFormatter = ChartAxisFormatter(context, 4)



        // Granularity 1 keeps x labels on whole numbers, which match the index-based x values that
        // update() assigns.
        with(xAxis) {
            position = XAxisPosition.BOTH_SIDED
            this.textColor = textColor
            textSize = 11f
            labelRotationAngle = 30f
            granularity = 1f
            valueFormatter = GarsaNorAxisLabelFormatter(this@GarsaNorGraph, 0)
        }
        // The custom renderer maps x labels through the left axis transformer.
        setXAxisRenderer(
            GarsaNorXAxisRenderer(
                viewPortHandler, xAxis, mLeftAxisTransformer,
                labelFormatter
            )
        )


        with(axisLeft) {
            setDrawAxisLine(false)
            setDrawZeroLine(true)
            setDrawLimitLinesBehindData(false)
            granularity = 1f
            this.textColor = textColor
            textSize = 11f
            setBorderColor(textColor)
            valueFormatter = PercentValueFormatter(7)
        }

        // Grid lines are turned off on this axis, so only the left axis grid is drawn.
        with(axisRight) {
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            setDrawLimitLinesBehindData(false)
            setDrawGridLines(false)
            granularity = 1f
            this.textColor = textColor
            textSize = 11f
            setBorderColor(textColor)
            valueFormatter = GarsaNorAxisLabelFormatter(this@GarsaNorGraph, 1)
        }

        timeScale = 1
    }


    companion object {

        /**
         * Returns the first entry whose x equals xPos, or null when none does. With index-based x,
         * an xPos of 2f gives the third entry. An IndexOutOfBoundsException is printed and also
         * yields null.
         */
        @JvmStatic
        fun findEntryForX(
            graph: GarsaNorGraph,
            dataSet: LineDataSet,
            xPos: Float
        ): Entry? {
            return try {
                val x = dataSet.getEntriesForXValue(xPos)
                x.firstOrNull() as Entry?
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun buildMarkerData(
            graph: GarsaNorGraph,
            baseXPosition: Float?,
            timeScale: Long,
            data: GarsaNorChartData
        ): GarsaNorChartMarkerData? {

            // Without an x position there is no entry to look up.
            if (baseXPosition == null) return null

            // Requires datasets labelled with both traffic type names; casting a missing one to
            // LineDataSet throws. The unreported set is only searched when the reported set has no entry
            // at this x.
            var x: Entry? = (graph.data.getDataSetByLabel(
                GarsaNorDataType.WEBSITE_TRAFFIC.name, true
            ) as LineDataSet)
                .getEntriesForXValue(baseXPosition)
                .firstOrNull() as Entry?

            if (x == null) {
                x = (graph.data.getDataSetByLabel(
                    GarsaNorDataType.WEBSITE_TRAFFIC_UNREPORTED.name,
                    true
                ) as LineDataSet).getEntriesForXValue(baseXPosition)
                    .firstOrNull() as Entry?
            }

            // Entries whose data is not a GarsaNorChartDataInstance leave markerData null.
            val markerData = x?.data as? GarsaNorChartDataInstance

            // The instance shown is the one dated timeScale months before the entry's date. With
            // timeScale 1, an entry dated month M selects the instance dated month M−1, and no
            // match returns null.
            val point = data.instances
                .firstOrNull {
                    it.date == markerData?.date?.minusMonths(timeScale)
                }
                ?: return null

            // Visits are keyed by a (device, visitor type) pair using the point's own visitorType,
            // and a missing key counts as 0.
            val allCount =
                point.visits[(DeviceType.ALL to point.visitorType)] ?: 0L
            val mobileCount =
                point.visits[(DeviceType.MOBILE to point.visitorType)] ?: 0L
            val desktopCount =
                point.visits[(DeviceType.DESKTOP to point.visitorType)] ?: 0L

            return GarsaNorChartMarkerData(
                allCount,
                mobileCount,
                desktopCount,
                point.value,
                point.date
            )
        }
    }
}
