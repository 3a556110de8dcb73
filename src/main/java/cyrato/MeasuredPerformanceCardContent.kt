/*
 * Renders a measured-performance card: a heading, a row of three clickable legends and a chart
 * view built from chartPoints. One snapshot state map from PerfData to Boolean, with all three
 * entries true at first, links them. Each legend reads its entry as isActive, each click goes
 * through a NavigationAction to a callback built on the map, and the chart's update callback is
 * built on the same map. Content is declared on ColumnScope, so it must be called inside a Column.
 */
package cyrato

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.plans.ui.PerfChartBuilder
import app.jalviria.NavigationAction
import com.welmebex.android.R
import com.welmebex.android.models.PerfData
import com.welmebex.android.models.CyraToDataItem
import app.chart3.PerfChart

class MeasuredPerformanceCardContent(private val label: String, private val chartPoints: List<CyraToDataItem>) {
    /**
     * FlowRow is marked with ExperimentalLayoutApi, and this opt-in lets Content call it.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.Content() {
        Column(verticalArrangement = Arrangement.Top) {
            bodyText(stringResource(R.string.measured_performance))
            Spacers.spacerXxs()

            // Remembered without keys, so the same map survives recompositions; because it is
            // snapshot state, a write to an entry recomposes the legends that read it.
            val performance = remember {
                mutableStateMapOf(
                    PerfData.AVERAGE to true,
                    PerfData.CURRENT to true,
                    PerfData.SNP to true
                )
            }

            // Keyed on the map so one instance is reused across recompositions and rebuilt only if
            // the map is replaced.
            // NavigationAction hands its callback the legend's PerfData.
            @Suppress("UNCHECKED_CAST")
            val onToggle = remember(performance) {
                ChartHoldingsLambda(performance) as (Any?) -> Unit
            }
            // With maxItemsInEachRow at Integer.MAX_VALUE, only the available width limits a row;
            // legends that do not fit wrap onto the next line.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Integer.MAX_VALUE,
            ) {
                // The current-data legend is titled with the label passed in, while the other two
                // use string resources; isActive compares with true, so a missing entry shows as
                // inactive.
                measuredPerformanceLegend(
                    hex = colorResource(id = PerfData.CURRENT.colorRes),
                    title = label,
                    isActive = performance[PerfData.CURRENT] == true,
                    modifier = Modifier.clickable(
                        onClick = remember(onToggle) {
                            // Remembered on onToggle, so the click handler stays the same object
                            // for as long as onToggle does.
                            NavigationAction(onToggle, 6)
                        }
                    )
                )
                measuredPerformanceLegend(
                    hex = colorResource(id = PerfData.SNP.colorRes),
                    title = stringResource(R.string.snp500),
                    isActive = performance[PerfData.SNP] == true,
                    modifier = Modifier.clickable(
                        onClick = remember(onToggle) {
                            NavigationAction(onToggle, 7)
                        }
                    )
                )
                measuredPerformanceLegend(
                    hex = colorResource(id = PerfData.AVERAGE.colorRes),
                    title = stringResource(R.string.average_hedge_fund_portfolio),
                    isActive = performance[PerfData.AVERAGE] == true,
                    modifier = Modifier.clickable(
                        onClick = remember(onToggle) {
                            NavigationAction(onToggle, 8)
                        }
                    )
                )
            }
            // AndroidView runs the factory to create the PerfChart view and then calls update to
            // apply state; update is remembered on the map, so it is replaced only if the map is.
            AndroidView(
                factory = { context ->
                    PerfChartBuilder(
                        items = chartPoints,
                        1
                    )(context) as PerfChart
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.price_chart_height)),
                update = remember(performance) { ChartPerformanceLambda(performance) }
            )
        }
    }
}
