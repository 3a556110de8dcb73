package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

/**
 * The day's low-high column of a detailed row; range is the spread between the two.
 */
data class DailyLowHighCell(
    val low: Double,
    val high: Double,
    val currency: CurrencyType
) : DetailedStockCell {

    val range: Double get() = high - low

    override fun compareTo(other: DetailedStockCell): Int {
        other as DailyLowHighCell
        return compareValuesBy(this, other, { it.low }, { it.high })
    }
}
