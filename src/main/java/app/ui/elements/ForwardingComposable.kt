/*
 * Chooses what to draw from target: 0 draws a horizontal divider, 1 a vertical divider and any
 * other value a SizedElement, each given size.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.widgets.SizedElement

class ForwardingComposable(
    private val size: Dp,
    private val target: Int,
) {

    @Composable
    operator fun invoke() {
        when (target) {
            0 -> HorizontalDivider(size)
            1 -> VerticalDivider(size)
            else -> SizedElement(size)
        }
    }
}
