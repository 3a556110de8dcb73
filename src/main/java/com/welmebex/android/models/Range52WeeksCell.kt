package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

/**
 * The 52-week range column of a detailed row: the year's low and high and the price placed between
 * them (UiUtils' fillCell draws it on a StatsSeekbar).
 */
data class Range52WeeksCell(
    val low: Double,
    val high: Double,
    val price: Double,
    val currency: CurrencyType
) : DetailedStockCell {

    override fun compareTo(other: DetailedStockCell): Int {
        other as Range52WeeksCell
        return compareValuesBy(this, other, { it.low }, { it.high })
    }
}
