/*
 * Holds the filter items, the shared selected-index state and the two callbacks, and draws
 * FilterSection with them when invoked.
 */
package markets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import mn.c2_2

/**
 * The selection lives in the MutableIntState passed in, not in this class.
 */
internal class FilterSectionContent(
    private val items: c2_2<*>,
    private val selectedIndex: MutableIntState,
    private val onSelect: (Int) -> Unit,
    private val onClick: (Int) -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        FilterSection(items, selectedIndex, onSelect, onClick, modifier)
    }
}
