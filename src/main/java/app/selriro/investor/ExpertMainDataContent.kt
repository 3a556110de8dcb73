package app.selriro.investor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

import app.chart2.expertPerformanceTable
import app.chart2.performanceTableHeader
import app.ui.elements.Spacers

@Composable
internal fun ColumnScope.ExpertMainDataContent(
    viewModel: IndividualInvestorViewModel,
    onClick: () -> Unit,
) {
    val performance = viewModel.performanceFlow
        .collectAsStateWithLifecycle().value
    // Until performance arrives, the header and table are skipped, but the spacer is still
    // emitted.
    if (performance != null) {
        performanceTableHeader(
            name = performance.name,
            onClick = onClick,
        )
        expertPerformanceTable(
            data = performance,
            isLoggedIn = viewModel.isLoggedIn,
        )
    }
    Spacers.spacerXs()
}
