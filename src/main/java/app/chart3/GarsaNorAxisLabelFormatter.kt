package app.chart3

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.welmebex.android.models.GarsaNorChartDataInstance
import com.welmebex.android.ui.customviews.charts.GarsaNorGraph
import com.welmebex.android.ui.formatFloatAmount

class GarsaNorAxisLabelFormatter(
    private val graph: GarsaNorGraph,
    private val type: Int,
) : ValueFormatter() {

    // type 0 labels the x axis with dates, any other type formats amounts
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // No label is drawn when sets 0, 2 and 3 are all missing or have no entry at this x.
        return when (type) {
            0 -> {
                val sets = graph.data.dataSets
                // the first of data sets 0, 2 and 3 with an entry at this x supplies the date
                val primaryEntry = sets.getOrNull(0)?.let { GarsaNorGraph.findEntryForX(graph, it as LineDataSet, value) }
                    ?: sets.getOrNull(2)?.let { GarsaNorGraph.findEntryForX(graph, it as LineDataSet, value) }
                    ?: sets.getOrNull(3)?.let { GarsaNorGraph.findEntryForX(graph, it as LineDataSet, value) }
                    ?: return ""

                // a date taken from data set 2 is moved forward by one year
                val offset = if (sets.getOrNull(0)?.let { GarsaNorGraph.findEntryForX(graph, it as LineDataSet, value) } == null &&
                    sets.getOrNull(2)?.let { GarsaNorGraph.findEntryForX(graph, it as LineDataSet, value) } != null
                ) 1L else 0L

                // Entries from set 3 keep offset 0. The cast throws when the found entry's data is
                // not a GarsaNorChartDataInstance.
                val date = (primaryEntry.data as GarsaNorChartDataInstance)
                    .date
                    .plusYears(offset)
                date.format(graph.dateFormatter)
            }
            else -> value.formatFloatAmount(graph.currencyType, false)
        }
    }
}
