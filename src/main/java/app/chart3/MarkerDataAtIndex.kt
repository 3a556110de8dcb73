package app.chart3

import com.welmebex.android.models.GarsaNorChartData
import com.welmebex.android.models.GarsaNorChartMarkerData
import com.welmebex.android.ui.customviews.charts.GarsaNorGraph

class MarkerDataAtIndex(
    private val graph: GarsaNorGraph,
    private val chartData: GarsaNorChartData,
    private val type: Int,
) : (Float) -> GarsaNorChartMarkerData? {

    // type 0 builds marker data without offset, any other type uses the graph's time scale
    override fun invoke(index: Float): GarsaNorChartMarkerData? {
        return when (type) {
            0 -> GarsaNorGraph.buildMarkerData(graph, index, 0L, chartData)
            else -> GarsaNorGraph.buildMarkerData(graph, index, graph.timeScale, chartData)
        }
    }
}
