/*
 * Shows an expert's performance header and table from the view model's performance flow, collected
 * with lifecycle awareness; while the flow holds null, only the trailing spacer is drawn.
 */
package app.selriro.investor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

import app.chart2.ExpertPerformanceTable
import app.chart2.PerformanceTableHeader
import app.ui.elements.Spacers

@Composable
internal fun ColumnScope.ExpertMainDataContent(
    viewModel: IndividualInvestorViewModel,
    onClick: () -> Unit,
) {
    val performance = viewModel.performanceFlow
        .collectAsStateWithLifecycle().value
    if (performance != null) {
        PerformanceTableHeader(
            expertName = performance.name,
            onInfoClick = onClick,
        )
        ExpertPerformanceTable(
            performance = performance,
            type = viewModel.expertType,
        )
    }
    // Outside the null check, so the gap below keeps its size whether or not data has arrived.
    Spacers.spacerXs()
}
