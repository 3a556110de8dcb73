package listeners

import filters2.SortableColumns

/** Told of a filter change: the filter picked and the primary and secondary selections after it. */
fun interface FilterChangeListener {
    operator fun invoke(item: SortableColumns, primarySelection: Any?, secondarySelection: Any?)
}
