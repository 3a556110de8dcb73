package com.welmebex.android.ui

import filters2.SortableColumns

/**
 * A list screen's filters, and the one whose dialog is open.
 */
interface ItemsHolder {

    val items: List<SortableColumns>

    var selected: SortableColumns
}
