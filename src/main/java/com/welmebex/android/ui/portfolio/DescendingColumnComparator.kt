/*
 * Orders detailed stock rows by their value for the selected column key, largest first, by
 * swapping the two arguments.
 */
package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.DetailedStockRow

import java.util.Comparator

class DescendingColumnComparator<T>(private val selectedColumn: Int?) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Swapping o1 and o2 reverses compareValues, so null values sort last.
        val row = o2 as DetailedStockRow
        val otherRow = o1 as DetailedStockRow
        return compareValues(
            row.columnIndex[selectedColumn],
            otherRow.columnIndex[selectedColumn]
        )
    }
}
