/*
 * Holds the holdings bar entries, the price line entries and the currency type that one activity
 * chart is drawn from, and gives the object value equality over those three fields.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.welmebex.android.entities.CurrencyType

@StabilityInferred(parameters = 0)
class CyraToActivityChartData(
    val currencyType: CurrencyType,
    val holdingsValues: List<BarEntry>,
    val priceValues: List<Entry>
) {
    /**
     * Equal only when both entry lists match element by element in the same order and the currency
     * types match; the identity check is a shortcut for comparing an object with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyraToActivityChartData) return false
        if (holdingsValues != other.holdingsValues) return false
        if (priceValues != other.priceValues) return false
        return currencyType == other.currencyType
    }

    override fun hashCode(): Int {
        var result = holdingsValues.hashCode()
        result = 31 * result + priceValues.hashCode()
        result = 31 * result + currencyType.hashCode()
        return result
    }

    override fun toString(): String =
        "CyraToActivityChartData(holdingsValues=$holdingsValues, priceValues=$priceValues, currencyType=$currencyType)"

    companion object
}
