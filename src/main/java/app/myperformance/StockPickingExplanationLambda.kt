package app.myperformance

import fennofen.LambdaDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme.AppTheme
import com.welmebex.android.ui.myperformance.StockPickingExplanationDialog

// Content of StockPickingExplanationDialog: mode 0 shows the explanation, any other mode wraps mode 0 in the app theme.
class StockPickingExplanationLambda(
    private val dialog: StockPickingExplanationDialog,
    private val mode: Int
) {

    @Composable
    fun Content() {
        if (mode == 0) {
            // The dispatcher is remembered per dialog, so recomposition reuses it until the dialog
            // instance changes.
            val dismiss = remember(dialog) { LambdaDispatcher(dialog, 11) }
            StockPickingExplanation(dismiss as Function0<Unit>)
        } else {
            AppTheme {
                // Any mode other than 0 recurses only once, because the inner instance always uses
                // mode 0.
                StockPickingExplanationLambda(dialog, 0).Content()
            }
        }
    }
}
