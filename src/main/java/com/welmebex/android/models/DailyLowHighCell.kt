package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

/** The day's low and high price; the table shows "-" while the range is 0. */
data class DailyLowHighCell(
    val low: Double,
    val high: Double,
    val currency: CurrencyType
) : DetailedStockCell {
    val range: Double get() = high - low

    override fun compareTo(other: DetailedStockCell): Int =
        compareValuesBy(this, other as DailyLowHighCell, { it.low }, { it.high })
}
