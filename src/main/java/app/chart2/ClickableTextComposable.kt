package app.chart2

import androidx.compose.runtime.Composable
import app.myperformance.ExplanationDialogTopBar

// Wraps the performance table header or the explanation dialog top bar composable
class ClickableTextComposable(
    private val type: Int,
    private val string: String,
    private val callbackAction: () -> Unit,
    private val resourceId: Int
) {

    @Composable
    fun Content() {
        // Type 0 draws the table header; any other value draws the dialog top bar.
        when (type) {
            0 -> PerformanceTableHeader(callbackAction, string)
            else -> ExplanationDialogTopBar(
                title = string,
                goBack = callbackAction
            )
        }
    }
}
