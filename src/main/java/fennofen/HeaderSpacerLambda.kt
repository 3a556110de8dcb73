package fennofen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.insiders.descriptionHeader

/**
 * Kinds 0, 1 and 2 draw an empty spacer; any other kind draws the description header with the same
 * modifier.
 */
class HeaderSpacerLambda(
    private val modifier: Modifier,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Spacer in the table headers of the analyst, hedge fund and insider profiles
            0, 1, 2 -> Spacer(modifier = modifier)
            // Header item of the insider stocks list
            else -> descriptionHeader(modifier)
        }
    }
}
