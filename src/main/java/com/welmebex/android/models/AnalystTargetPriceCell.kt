/*
 * Holds a target price, its percent change and its currency, and orders cells by percent change.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

data class AnalystTargetPriceCell(
    val targetPrice: Double?,
    val percentChange: Double?,
    val currency: CurrencyType
) : DetailedStockCell {
    /**
     * A null percent change sorts first.
     */
    override fun compareTo(other: DetailedStockCell): Int =
        compareValues(this.percentChange, (other as AnalystTargetPriceCell).percentChange)
}
