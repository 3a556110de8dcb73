package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe


data class SingleValueCell(val value: Double?) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
        // Only works against another SingleValueCell; any other cell type throws ClassCastException.
        return value.compareToNullSafe((other as SingleValueCell).value)
    }
}
