/*
 * A market-capital table cell that exposes its value and currency and orders cells by that value,
 * leaving null handling to compareToNullSafe.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.compareToNullSafe

data class MarketCapitalCell(
    val mktCapValue: Double?,
    override val currency: CurrencyType
) : DetailedStockCell, CapitalOrVolume {

    override val value get() = mktCapValue

    override fun compareTo(other: DetailedStockCell): Int {
        // The cast means comparing against any other DetailedStockCell type throws
        // ClassCastException.
        val otherValue = (other as MarketCapitalCell).mktCapValue
        return mktCapValue.compareToNullSafe(otherValue)
    }

    companion object
}
