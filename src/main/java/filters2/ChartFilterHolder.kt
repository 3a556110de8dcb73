package filters2

import kotlinx.coroutines.flow.StateFlow

/**
 * A filter that takes several rows at once, with Select all / Clear in its dialog.
 */
interface ChartFilterHolder : SortableColumns {

    val multiSelect: Boolean

    /** True while every row is selected. */
    val allSelectedState: StateFlow<Boolean>

    /** Selects every row, or none when allSelected. */
    fun toggle(allSelected: Boolean)

    fun isPartiallySelected(): Boolean

    fun isDefaultSelection(): Boolean
}
