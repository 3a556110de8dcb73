/*
 * Chooses between two tab row composables by mode and forwards the items, selection, callback,
 * modifier and spacing to the chosen one unchanged. This lets the row be passed around as a
 * no-argument composable.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.label.TextLabel

class TabsRowLambda(
    private val items: List<Any>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val modifier: Modifier,
    private val spacing: Float,
    private val mode: Int,
): @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        when (mode) {
            // Mode 0 passes the items as strings to DefaultTabsRowScrollable, and every other mode
            // passes them as TextLabel to the wrapped variant.
            0 -> {
                // The list cast is unchecked because of type erasure. An element of the wrong type
                // therefore fails only later, where an element is read.
                @Suppress("UNCHECKED_CAST")
                DefaultTabsRowScrollable(
                    items = items as List<String>,
                    selectedIndex = selectedIndex,
                    onSelect = onSelect,
                    modifier = modifier,
                    spacing = spacing,
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                DefaultTabsRowScrollableWrapped(
                    items = items as List<TextLabel>,
                    selectedIndex = selectedIndex,
                    onSelect = onSelect,
                    modifier = modifier,
                    spacing = spacing,
                )
            }
        }
    }
}
