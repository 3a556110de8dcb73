/*
 * A sortable cell ordered by last price; comparing it with another cell type throws
 * ClassCastException.
 */
package com.welmebex.android.models

data class PriceCell(val priceChange: DynamicStockChange.LivePriceChange): DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
        return priceChange.lastPrice.compareTo((other as PriceCell).priceChange.lastPrice)
    }
}
