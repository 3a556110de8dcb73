package filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A table cell that draws itself and sorts against the other cells of its column.
 */
interface ComposableCell : Comparable<ComposableCell> {

    @Composable
    fun Content(modifier: Modifier)
}
