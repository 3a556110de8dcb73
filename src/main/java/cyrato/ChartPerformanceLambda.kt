/*
 * Keeps chart line visibility in step with a SnapshotStateMap of toggles. The Holdings classes
 * flip one key's Boolean. When the Performance and Dividend classes run with a chart, they walk
 * its datasets, show only those whose label maps to true, and then invalidate the chart. The
 * performance pair uses PerfData keys and the dividend pair uses InvestorGraph keys; both members
 * of a pair must share one map.
 */
package cyrato

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.chart3.DividendChart
import app.chart3.PerfChart
import com.github.mikephil.charting.data.LineDataSet
import com.welmebex.android.models.InvestorGraph
import com.welmebex.android.models.PerfData
import logging.AppLogger

class ChartPerformanceLambda(val map: SnapshotStateMap<PerfData, Boolean>) :
    (PerfChart) -> Unit {
    override fun invoke(p1: PerfChart) {
        AppLogger.log("on hf performance chart update")
        p1.data?.let { data ->

            data.dataSets.forEach {
                val chartData = it as LineDataSet
                // Every dataset must be a LineDataSet whose label is a PerfData constant name,
                // otherwise the cast or valueOf throws. A key missing from the map hides its
                // dataset.
                chartData.isVisible = map[PerfData.valueOf(chartData.label)] ?: false
            }

        }

        // Invalidate runs even when the chart has no data, so it is redrawn either way.
        p1.invalidate()
    }
}

class ChartHoldingsLambda(val map: SnapshotStateMap<PerfData, Boolean>) :
    (PerfData) -> Unit {
    override fun invoke(p1: PerfData) {
        // The key must already be in the map, or !! throws. The toggle turns true into false and
        // false into true.
        map[p1] = !map[p1]!!
    }
}

class ChartDividendPerformanceLambda(val map: SnapshotStateMap<InvestorGraph, Boolean>) :
    (DividendChart) -> Unit {
    override fun invoke(p1: DividendChart) {
        AppLogger.log("on hf performance chart update")
        p1.data?.let { data ->

            data.dataSets.forEach {
                val chartData = it as LineDataSet
                // Same rule as the performance chart, but labels must name InvestorGraph
                // constants.
                chartData.isVisible = map[InvestorGraph.valueOf(chartData.label)] ?: false
            }

        }

        p1.invalidate()
    }
}

class ChartDividendHoldingsLambda(val map: SnapshotStateMap<InvestorGraph, Boolean>) :
    (InvestorGraph) -> Unit {
    override fun invoke(p1: InvestorGraph) {
        map[p1] = !map[p1]!!
    }
}
