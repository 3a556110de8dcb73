/*
 * Forwards its start, top and end values and its modifier unchanged to ConsensusBar.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DimensionContent(
    start: Float,
    top: Float,
    end: Float,
    modifier: Modifier,
) {
    ConsensusBar(start, top, end, modifier)
}
