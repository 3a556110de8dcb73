package app.myperformance

import androidx.compose.runtime.Composable

/**
 * Both explanations receive the same onClose, so the caller decides what closing does.
 */
class PerformanceRecomposeLambda(val mode: Int, val onClose: () -> Unit) {

    // mode 0 shows the portfolio manager explanation, any other mode the stock picking one
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> PortfolioManagerExplanation(onClose)
            else -> StockPickingExplanation(onClose)
        }
    }
}
