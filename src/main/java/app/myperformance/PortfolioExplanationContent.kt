/*
 * Composable content for the portfolio manager explanation: mode 0 draws it with a close callback
 * tied to the dialog, and any other mode wraps mode 0 in AppTheme.
 */
package app.myperformance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fennofen.LambdaDispatcher
import app.theme.AppTheme
import com.welmebex.android.ui.myperformance.PortfolioManagerExplanationDialog

class PortfolioExplanationContent(
    val dialog: PortfolioManagerExplanationDialog,
    val mode: Int
) {

    // mode 0 draws the explanation itself, any other mode wraps it in the app theme
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // remember keyed on dialog keeps one callback across recompositions and builds a
                // new one only when the dialog changes.
                val onClose = remember(dialog) { LambdaDispatcher(dialog, 10) }
                PortfolioManagerExplanation(onClose as () -> Unit)
            }
            else -> AppTheme {
                PortfolioExplanationContent(dialog, 0)()
            }
        }
    }
}
