package com.welmebex.android.models

import utils.compareNullable

data class IntValueCell(val value: Int?) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
        // Only works against another IntValueCell; any other cell type throws ClassCastException.
        return compareNullable(value, (other as IntValueCell).value)
    }
}
