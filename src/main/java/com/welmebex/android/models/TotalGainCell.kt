/*
 * Wraps a gain amount and its percent change in one currency as a comparable cell that orders by
 * percent change, while equality and hashing cover all three fields.
 */
package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe

import com.welmebex.android.entities.CurrencyType
import java.util.Objects

class TotalGainCell(
    val currency: CurrencyType,
    val gain: Double?,
    val gainPercentChange: Double?
) : DetailedStockCell {

    /**
     * Only the percent change decides order, and the argument must itself be a TotalGainCell or
     * the cast throws ClassCastException.
     */
    override fun compareTo(other: DetailedStockCell): Int {
        return gainPercentChange.compareToNullSafe((other as TotalGainCell).gainPercentChange)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalGainCell) return false
        if (!Objects.equals(gain, other.gain)) return false
        if (!Objects.equals(gainPercentChange, other.gainPercentChange)) return false
        return currency == other.currency
    }

    /**
     * Folds the fields in the order equals checks them, with multiplier 31 and null counted as 0,
     * so equal cells hash alike.
     */
    override fun hashCode(): Int {
        var result = gain?.hashCode() ?: 0
        result = result * 31 + (gainPercentChange?.hashCode() ?: 0)
        return result * 31 + currency.hashCode()
    }

    override fun toString(): String =
        "TotalGainCell(gain=$gain, gainPercentChange=$gainPercentChange, currency=$currency)"
}
