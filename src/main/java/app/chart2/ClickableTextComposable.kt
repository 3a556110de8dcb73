package app.chart2

import androidx.compose.runtime.Composable
import app.myperformance.explanationDialogTopBar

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
            0 -> performanceTableHeader(string, callbackAction)
            else -> explanationDialogTopBar(
                interactiveSource = string,
                onClick = callbackAction
            )
        }
    }
}
