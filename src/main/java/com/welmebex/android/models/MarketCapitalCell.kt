package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import d6.DateBindingAdapters

data class MarketCapitalCell(
    val mktCapValue: Double?,
    val currency: CurrencyType
) : DetailedStockCell {

    override fun compareTo(other: DetailedStockCell): Int {
        // The cast fails unless other is also a MarketCapitalCell, so only compare cells of one
        // column.
        val otherValue = (other as MarketCapitalCell).mktCapValue
        return DateBindingAdapters.compareNullable(mktCapValue, otherValue)
    }

    companion object
}
