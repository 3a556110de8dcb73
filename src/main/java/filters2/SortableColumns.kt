package filters2

import app.label.TextLabel
import kotlinx.coroutines.flow.StateFlow

/**
 * A filter of a list screen, shown as a chip and opened as a dialog of rows: its title, rows and
 * current label, and what a pick does. clear() commits the current choice.
 */
interface SortableColumns {

    /** The title's string resource. */
    val position: Int

    /** A subtitle's string resource under the title in the dialog, if any. */
    val selectedIndex: Int? get() = null

    /** The chip's label of the current choice, or null before the first one. */
    val sortState: StateFlow<TextLabel?>

    val items: List<FilterRowModel>

    val isSorted: Boolean

    /** Whether the chip shows as applied. */
    val isExpanded: Boolean

    fun select(row: FilterRowModel)

    val isVisible: Boolean get() = true

    fun clear()

    val isEnabled: Boolean get() = true

    val hasFilter: Boolean

    /** Whether the whole filter needs a paid plan. */
    fun isLocked(): Boolean = false
}
