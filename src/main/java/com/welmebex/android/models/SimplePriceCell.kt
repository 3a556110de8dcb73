package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe
import com.welmebex.android.entities.CurrencyType

/**
 * A comparison row's price and its currency; rows sort by the price alone.
 */
data class SimplePriceCell(val value: Double?, val currency: CurrencyType) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
        return value.compareToNullSafe((other as SimplePriceCell).value)
    }
}
