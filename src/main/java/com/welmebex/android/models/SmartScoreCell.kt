package com.welmebex.android.models

import adapters.DateBindingAdapters

data class SmartScoreCell(val smartScore: Int?) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
        // Compares only with another SmartScoreCell; any other cell type makes the cast throw
        // ClassCastException.
        return DateBindingAdapters.compareNullable(smartScore, (other as SmartScoreCell).smartScore)
    }
}
