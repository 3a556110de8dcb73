/*
 * Orders detailed stock rows by each row's value for the selected column key, smallest first;
 * compareValues puts null values before non-null ones.
 */
package com.welmebex.android.ui.portfolio

import com.welmebex.android.models.DetailedStockRow

import java.util.Comparator

class AscendingColumnComparator<T>(private val selectedColumn: Int?) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Any element that is not a DetailedStockRow makes the cast throw.
        val row = o1 as DetailedStockRow
        val otherRow = o2 as DetailedStockRow
        return compareValues(
            row.columnIndex[selectedColumn],
            otherRow.columnIndex[selectedColumn]
        )
    }
}
