/*
 * A symbol column cell that orders rows by ticker alone.
 */
package com.welmebex.android.models

data class SymbolCell(val ticker: String, val companyName: String) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
         // other must be a SymbolCell, or the cast throws ClassCastException; companyName plays no
         // part in the case-sensitive String order.
         return ticker.compareTo((other as SymbolCell).ticker)
    }

}
