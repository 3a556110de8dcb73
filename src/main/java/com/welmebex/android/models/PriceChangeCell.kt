/*
 * A detail cell holding a change value and percent, ordered by percent alone through a
 * null-tolerant comparison.
 */
package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe


data class PriceChangeCell(
    val value: Double?,
    val percent: Double?): DetailedStockCell {
        override fun compareTo(other: DetailedStockCell): Int {
            other as PriceChangeCell
            return percent.compareToNullSafe(other.percent)
        }
}
