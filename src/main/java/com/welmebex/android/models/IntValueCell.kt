/*
 * Table cell holding an optional Int and ordered by compareToNullSafe; comparing it with another
 * cell type throws ClassCastException.
 */
package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe


data class IntValueCell(val value: Int?) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
        return value.compareToNullSafe((other as IntValueCell).value)
    }
}
