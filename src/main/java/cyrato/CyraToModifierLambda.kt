package cyrato

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.selriro.investor.InvestorMeasuredPerformanceCard
import app.ui.elements.PieSection

/** Renders the sector breakdown card for kinds 0 and 1, otherwise the measured performance card. */
class CyraToModifierLambda(
    val kind: Int,
    val items: List<PieSection>,
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kinds 0 and 1 share the sector breakdown card; every other value, including negatives,
        // shows the measured performance card.
        when (kind) {
            0, 1 -> PortfolioSectorBreakdownCard(items, modifier)
            else -> InvestorMeasuredPerformanceCard(items, modifier)
        }
    }
}
