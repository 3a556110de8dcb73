package filters2

import app.label.TextLabel
import kotlinx.coroutines.flow.StateFlow

/**
 * Read and write state for a filter column: selection, sort state, expansion, visibility, and a
 * reset through clear(). SortableColumns.java is its Java form.
 */
interface SortableColumns {

    val selectedIndex: Int?

    val position: Int

    val sortState: StateFlow<TextLabel?>

    val items: List<FilterRowModel>

    fun isSorted(): Boolean

    fun isExpanded(): Boolean

    fun select(row: FilterRowModel)

    fun isVisible(): Boolean

    fun clear()

    fun isEnabled(): Boolean

    fun hasFilter(): Boolean
}
