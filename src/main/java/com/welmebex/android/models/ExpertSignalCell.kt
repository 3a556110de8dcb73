package com.welmebex.android.models

import comparators.NullableComparisons

data class ExpertSignalCell(
    val signal: Double?
) : DetailedStockCell {

    /**
     * The other cell is cast to ExpertSignalCell, so comparing it with another cell type throws
     * ClassCastException.
     */
    override fun compareTo(other: DetailedStockCell): Int {
        return NullableComparisons.compareNullable(signal, (other as ExpertSignalCell).signal)
    }

}
