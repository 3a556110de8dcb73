/*
 * Composable callable that draws either the upcoming events screen or the stock warnings screen
 * from one portfolio view model, passing each screen's item clicks on as a ticker string and the
 * close action unchanged.
 */
package upcomingevents

import androidx.compose.runtime.Composable

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

import stockwarning.ui.StockWarningsScreen

internal class PortfolioScreenLambda(
    private val variant: Int,
    private val viewModel: PortfolioViewModel,
    private val onNavigate: (String) -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // 0 shows the upcoming events screen, any other value the stock warnings screen
        when (variant) {
            0 -> UpcomingEventsScreen(
                viewModel,
                { onNavigate(it.ticker) },
                onClose
            )

            else -> StockWarningsScreen(
                viewModel,
                { onNavigate(it.ticker) },
                onClose
            )
        }
    }
}
