package cyrato

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.selriro.insider.TradingHistoryCard

/** Renders either the portfolio activity card or the trading history card, picked by [kind]. */
class CyraToListLambda(
    val items: List<ExpertActionWithExpert>,
    val onClick: (String) -> Unit,
    val onDismiss: (String) -> Unit,
    val modifier: Modifier,
    val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only kind 0 shows the portfolio activity card; every other value, including negatives,
        // falls through to the trading history card.
        when (kind) {
            0 -> PortfolioActivityCard(items, onClick, onDismiss, modifier)
            else -> TradingHistoryCard(items, onClick, onDismiss, modifier)
        }
    }
}
