/*
 * Picks one of five text composables from different packages by an integer code and passes the
 * same text and modifier to whichever is chosen.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SwitchComposableLambda(
    private val variant: Int,
    private val text: String,
    private val modifier: Modifier,

    ) {
    // The variant selects which shared text composable is rendered.
    @Composable
    operator fun invoke() {
        // Only codes 0 to 3 are matched explicitly; any other value, including negatives, renders
        // TableFirstCell, so a wrong code shows a table cell instead of failing.
        when (variant) {
            1 -> { app.ui.elements.noDataText(text = text, modifier = modifier) }
            2 -> { app.myperformance.longText(text = text, modifier = modifier) }
            3 -> { com.welmebex.android.ui.settings.SmallGreySubtitle(text = text, modifier = modifier) }
            0 -> { AlertDialogTitle(text = text, modifier = modifier) }
            else -> { melretia.TableFirstCell(text = text, modifier = modifier) }
        }
    }
}
