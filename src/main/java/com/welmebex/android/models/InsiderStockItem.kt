/*
 * Maps one raw insider stock record to non-null fields, using "N/A", NONE, false or 0.0 for
 * missing values, and picks a single one-year performance entry. Equality, hashing and toString
 * are written by hand over the same eight stored fields; the derived isTradedWithProfile is left
 * out.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.responses.InsiderResponse

class InsiderStockItem(stock: InsiderResponse.Stock) {

    val ticker: String = stock.ticker ?: "N/A"
    val company: String = stock.companyName ?: "N/A"
    val insiderPosition: String = stock.position ?: "N/A"
    val stockType: StockTypeId = stock.stockTypeId ?: StockTypeId.NONE
    val isTraded = stock.isActivelyTraded == true
    /**
     * Receives the raw, possibly null ticker, not the "N/A" fallback.
     */
    val country: Country = getCountryFromTicker(stock.ticker)
    /**
     * A missing value counts as 0.0, so it adds nothing to chart totals.
     */
    val usdHoldingValue: Double = stock.normalizedHoldingVal ?: 0.0
    /**
     * Takes the first entry with the NAIVE benchmark and YEAR period. averageProfit is multiplied
     * by 100, so 0.12 becomes 12.0, and null stays null.
     */
    val performance: InsiderStockPerformance? =
        stock.performance?.find { it?.portfolioBenchmarkId == BenchmarkType.NAIVE && it?.portfolioPeriodId == PeriodType.YEAR }
            ?.let {
                InsiderStockPerformance(
                    it.averageProfit?.times(100), it.goodRatings,
                    it.totalRatings
                )
            }

    val isTradedWithProfile: Boolean = isTraded && (country.hasProfile)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsiderStockItem) return false

        if (ticker != other.ticker) return false
        if (company != other.company) return false
        if (insiderPosition != other.insiderPosition) return false
        if (stockType != other.stockType) return false
        if (isTraded != other.isTraded) return false
        if (country != other.country) return false
        // compareTo gives a total order, so NaN matches NaN and 0.0 differs from -0.0, which is
        // consistent with Double.hashCode below.
        if (usdHoldingValue.compareTo(other.usdHoldingValue) != 0) return false
        if (performance != other.performance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ticker.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + insiderPosition.hashCode()
        result = 31 * result + stockType.hashCode()
        result = 31 * result + isTraded.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + usdHoldingValue.hashCode()
        result = 31 * result + (performance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InsiderStockItem(ticker=$ticker, company=$company, insiderPosition=$insiderPosition, stockType=$stockType, isTraded=$isTraded, country=$country, usdHoldingValue=$usdHoldingValue, performance=$performance)"
    }

}
