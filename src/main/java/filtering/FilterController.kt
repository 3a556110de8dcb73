package filtering

import filters2.SortableColumns

/**
 * A screen's pair of filters: applies a picked filter and holds the primary and secondary
 * selections that result (what DispatchFunction's filter callback hands on).
 */
interface FilterController {

    val primarySelection: Any?

    val secondarySelection: Any?

    fun applyFilter(item: SortableColumns)
}
