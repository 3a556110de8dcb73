/*
 * Shows the measured-performance section: a title, a wrapping row of legend toggles, and an
 * embedded chart view. Each InvestorGraph entry has a visibility flag in a remembered state map.
 * Tapping a legend flips its flag, which recomposes the legend and reruns the AndroidView update.
 * That update passes the map and the chart view to ChartDividendPerformanceLambda. The chart view
 * itself is built from chartData by PerfChartBuilder in the factory.
 */
package app.selriro.investor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.view.View
import app.chart3.DividendChart
import com.welmebex.android.models.MonthGainData
import cyrato.ChartDividendPerformanceLambda
import app.plans.ui.PerfChartBuilder
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import com.welmebex.android.R
import com.welmebex.android.models.InvestorGraph
import cyrato.measuredPerformanceLegend

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxScope.InvestorMeasuredPerformanceContent(
    chartData: List<MonthGainData>,
) {
    Column(verticalArrangement = Arrangement.Top) {

        bodyText(stringResource(R.string.measured_performance))

        Spacers.spacerXxs()

        // Every entry starts as true, meaning visible. The map has no remember key, so the flags
        // persist across recompositions while this composable stays in the composition.
        val selectedLines = remember {
            InvestorGraph.entries.map { it to true }.toMutableStateMap()
        }
        // A true flag becomes false, and a false or missing one becomes true. For example, tapping
        // a visible line's legend hides that line.
        val onLegendClick = { legend: InvestorGraph ->
            selectedLines[legend] = selectedLines[legend] != true
        }

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Legends follow the enum's declaration order. Each one reads its active state from
            // the same map the chart reads, so the legend and the chart stay in step.
            InvestorGraph.entries.forEach { legend ->
                measuredPerformanceLegend(
                    hex = colorResource(legend.colorRes),
                    stringResource(legend.stringRes),
                    isActive = selectedLines[legend] == true,
                    modifier = Modifier.clickable {
                        onLegendClick(legend)
                    }
                )
            }
        }

        // The factory is cast to a Context-to-View function, and update casts the view back to
        // DividendChart. The builder must therefore produce that type, or the cast throws. update
        // reads selectedLines, so each toggle reapplies the line selection to the existing view.
        AndroidView(
            factory = PerfChartBuilder(chartData, 2) as (Context) -> View,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.price_chart_height)),
            update = { view ->
                ChartDividendPerformanceLambda(selectedLines)(view as DividendChart)
            },
        )
    }
}
