/*
 * Emits one rounded tab per item, passing each tab its index, the shared content callback and the
 * selected index. The mode decides how each item is turned into text.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import app.label.TextLabel

/**
 * Indexed tab buttons of the given [items] type.
 */
class TabItemsLambda(
    private val selectedIndex: Int,
    private val mode: Int,
    private val items: List<Any>,
    private val content: (Int) -> Unit,
): @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        when (mode) {
            // Mode 0 expects plain strings, and any other mode expects TextLabel items. An item of
            // the wrong type fails its cast at runtime.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                items.forEachIndexed { index, item ->
                    roundTabSimple(item as String, index, content, selectedIndex)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                items.forEachIndexed { index, item ->
                    roundTabSimple((item as TextLabel).composeText(), index, content, selectedIndex)
                }
            }
        }
    }
}
