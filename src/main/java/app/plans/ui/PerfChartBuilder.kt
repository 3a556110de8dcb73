/*
 * Maps one argument to a result through one of five branches chosen by variant, each casting the
 * shared items list to the element type it needs. The branches are a plan title lookup by index, a
 * performance line chart, a dividend line chart, a sort header update and a sentiment test for a
 * blogger prediction. Both chart branches build a new chart from the given Context, fill it only
 * when items holds enough data, and return it either way. The casts are unchecked, so a list of
 * the wrong element type fails only when an element is read.
 */
package app.plans.ui

import android.content.Context
import android.util.Log
import app.chart3.DividendChart
import app.chart3.PerfChart
import app.dashboard.DispatchingCallback
import app.billing.plan.PlanCardData
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.models.BloggerSentimentFilterEnum
import com.welmebex.android.models.CyraToDataItem
import com.welmebex.android.models.MonthGainData
import com.welmebex.android.models.PerfData
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton
import java.time.Year
import java.util.ArrayList

/**
 * Several single-argument callbacks sharing one class; [variant] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class PerfChartBuilder(private val items: List<*>?, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            // arg is an index into items, so items must be non-null and the index must be in
            // range, or this throws.
            0 -> return (items!![(arg as Number).toInt()] as PlanCardData).titleId
            1 -> {
                val chart = PerfChart(arg as Context)
                Log.d(chart.logTag, "applyData")
                // A null, empty or single-item list skips all of this and returns a chart with no
                // data.
                if (items != null && items.size > 1) {
                    val cyraToItems = items as List<CyraToDataItem>
                    // Only the first item sets the start year. If that year is five years before
                    // the current one, the axis is forced to six labels.
                    val firstYear = cyraToItems.first().date.year
                    chart.labels.clear()
                    // one x-axis label per year since the first item
                    chart.xAxis.setLabelCount(Year.now().value - firstYear + 1, true)
                    val currentEntries = ArrayList<Entry>()
                    val averageEntries = ArrayList<Entry>()
                    val snpEntries = ArrayList<Entry>()
                    for (item in cyraToItems) {
                        // x is the item's epoch seconds and y is its value, and the item itself is
                        // kept as the entry data. An item whose type is none of the three is
                        // dropped.
                        val entry = Entry(item.epochSeconds.toFloat(), item.value.toFloat(), item)
                        when (item.type) {
                            PerfData.CURRENT -> currentEntries.add(entry)
                            PerfData.SNP -> snpEntries.add(entry)
                            PerfData.AVERAGE -> averageEntries.add(entry)
                            else -> Unit
                        }
                    }
                    val currentSet = chart.createDataSet(currentEntries, PerfData.CURRENT, chart.currentColor)
                    val averageSet = chart.createDataSet(averageEntries, PerfData.AVERAGE, chart.averageColor)
                    val snpSet = chart.createDataSet(snpEntries, PerfData.SNP, chart.snpColor)
                    val lineData = LineData(listOf(currentSet, averageSet, snpSet))
                    // Leaves 20% headroom above the highest point of all three sets. For example,
                    // a top value of 50 sets the right axis maximum to 60.
                    chart.axisRight.axisMaximum = lineData.yMax * 1.2f
                    chart.data = lineData
                    chart.invalidate()
                }
                return chart
            }
            2 -> {
                val chart = DividendChart(arg as Context)
                val dataSets = ArrayList<ILineDataSet>()
                if (items != null && items.isNotEmpty()) {
                    for (data in items as List<MonthGainData>) {
                        val entries = ArrayList<Entry>()
                        // x is the position in gainList, not the date. A skipped month (null
                        // entry, date or gain) leaves a gap in x and does not shift later points
                        // left.
                        data.gainList.mapIndexed { index, monthGain ->
                            if (monthGain?.date != null) {
                                monthGain.gain?.let { entries.add(Entry(index.toFloat(), it.toFloat(), monthGain.date)) }
                            }
                        }
                        entries.sortBy { it.x }
                        val dataSet = LineDataSet(entries, data.graphType.name)
                        dataSet.axisDependency = YAxis.AxisDependency.RIGHT
                        dataSet.color = data.color
                        dataSet.setDrawCircles(true)
                        dataSet.setDrawValues(false)
                        dataSet.setCircleColor(data.color)
                        dataSet.circleHoleColor = data.color
                        dataSet.circleRadius = 3.0f
                        dataSet.lineWidth = 1.5f
                        // Only sets flagged as the main list are filled, in their own color.
                        if (data.mainList) {
                            dataSet.setDrawFilled(true)
                            dataSet.fillColor = data.color
                            dataSet.fillFormatter = DispatchingCallback(chart, 3)
                        }
                        dataSets.add(dataSet)
                    }
                    val lineData = LineData(dataSets)
                    // The right axis runs from the lowest y to 1.33 times the highest, so y values
                    // from 5 to 30 give an axis from 5 to 39.9. The x axis spans exactly the
                    // data's index range.
                    chart.axisRight.axisMaximum = lineData.yMax * 1.33f
                    chart.axisRight.axisMinimum = lineData.yMin
                    chart.xAxis.axisMinimum = lineData.xMin
                    chart.xAxis.axisMaximum = lineData.xMax
                    chart.data = lineData
                }
                return chart
            }
            3 -> {
                // arg pairs a button id with a direction. Every button with that id takes the
                // direction, and every other button is reset to NONE.
                val pair = arg as Pair<*, *>
                for (button in items as List<SortableHeaderButton>) {
                    if (button.id == (pair.first as Number).toInt()) {
                        button.sortDir = pair.second as SortDirection
                    } else {
                        button.sortDir = SortDirection.NONE
                    }
                }
                return Unit
            }
            else -> {
                // items holds the enabled sentiment filters. The prediction passes only when the
                // filter for its own sentiment is in that list, so an empty list rejects every
                // prediction.
                val prediction = arg as BloggerPrediction
                val bullish = items!!.contains(BloggerSentimentFilterEnum.BULLISH) && prediction.sentiment == SentimentRating.BULLISH
                val bearish = items.contains(BloggerSentimentFilterEnum.BEARISH) && prediction.sentiment == SentimentRating.BEARISH
                val neutral = items.contains(BloggerSentimentFilterEnum.NEUTRAL) && prediction.sentiment == SentimentRating.NEUTRAL
                return bearish || bullish || neutral
            }
        }
    }
}
