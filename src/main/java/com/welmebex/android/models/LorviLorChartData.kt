/*
 * Bundles the buy bars, sell bars and price line of a chart together with their currency, as a
 * value compared on all four fields.
 */
package com.welmebex.android.models

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.welmebex.android.entities.CurrencyType

class LorviLorChartData(
    buyTransactions: ArrayList<BarEntry>,
    sellTransactions: ArrayList<BarEntry>,
    val priceValues: List<Entry>,
    val currencyType: CurrencyType,
) {
    /**
     * The ArrayLists are stored as given and only exposed as read-only Lists, so no copy is made.
     * Changes the caller makes to them later show up here and alter equals and hashCode.
     */
    val buyTransactions: List<BarEntry> = buyTransactions
    val sellTransactions: List<BarEntry> = sellTransactions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorviLorChartData) return false

        if (buyTransactions != other.buyTransactions) return false
        if (sellTransactions != other.sellTransactions) return false
        if (priceValues != other.priceValues) return false
        if (currencyType != other.currencyType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = buyTransactions.hashCode()
        result = 31 * result + sellTransactions.hashCode()
        result = 31 * result + priceValues.hashCode()
        result = 31 * result + currencyType.hashCode()
        return result
    }

    override fun toString(): String {
        return "LorviLorChartData(buyTransactions=$buyTransactions, sellTransactions=$sellTransactions, priceValues=$priceValues, currencyType=$currencyType)"
    }

    companion object {}
}
