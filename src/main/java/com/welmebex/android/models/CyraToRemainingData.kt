/*
 * Gathers the remaining details shown for one fund: name, portfolio value, return distribution,
 * stock list, sector pairs, performance points and the percentAboveOtherHFM figure. Every
 * constructor field except name may be null, and the currency is fixed at USD instead of being
 * passed in. equals and hashCode cover the seven constructor properties plus the fixed currency,
 * so two instances built from equal inputs compare equal and share a hash.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.entities.CurrencyType
import java.util.Objects

/**
 *
 * Data model for hedge fund remaining data
 *
 */
@StabilityInferred(parameters = 0)
class CyraToRemainingData(
    val name: String,
    val portfolioValue: Double?,
    val averageReturnDistribution: AverageReturnDistribution?,
    // stocks
    val stocks: List<CyraToStockItem>?,
    // sector distribution data
    val chartSectors: List<Pair<String, Float>>?,
    // performance data
    val performanceData: List<CyraToDataItem>?,
    val percentAboveOtherHFM: Int?,
) {

    companion object
    /**
     * Identical for every instance, so comparing it in equals never makes two instances differ.
     */
    val currencyType = CurrencyType.USD

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyraToRemainingData) return false
        if (name != other.name) return false
        if (!Objects.equals(portfolioValue, other.portfolioValue)) return false
        if (currencyType != other.currencyType) return false
        // Nested values and lists use their own equals; lists must hold equal elements in the same
        // order, and two nulls count as equal.
        if (averageReturnDistribution != other.averageReturnDistribution) return false
        if (stocks != other.stocks) return false
        if (chartSectors != other.chartSectors) return false
        if (performanceData != other.performanceData) return false
        if (percentAboveOtherHFM != other.percentAboveOtherHFM) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (portfolioValue?.hashCode() ?: 0)
        result = 31 * result + currencyType.hashCode()
        result = 31 * result + (averageReturnDistribution?.hashCode() ?: 0)
        result = 31 * result + (stocks?.hashCode() ?: 0)
        result = 31 * result + (chartSectors?.hashCode() ?: 0)
        result = 31 * result + (performanceData?.hashCode() ?: 0)
        result = 31 * result + (percentAboveOtherHFM?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CyraToRemainingData(name=$name, portfolioValue=$portfolioValue, currencyType=$currencyType" +
            ", averageReturnDistribution=$averageReturnDistribution, stocks=$stocks, chartSectors=$chartSectors, performanceData=" +
            "$performanceData, percentAboveOtherHFM=$percentAboveOtherHFM)"
}
