/*
 * A cell holding a stock's share of the portfolio as a percent, with its value and currency,
 * sorted by that percent.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

data class PercentOfPortfolioCell(
    val percent: Double,
    val cashValue: Double?,
    val currencyType: CurrencyType
) : DetailedStockCell {

    /**
     * A missing share or value becomes 0.0, and a fraction of 0.12 gives percent 12.0.
     */
    constructor(model: StockModel) : this(
        percent = model.percentOfPortfolio?.times(100) ?: 0.0,
        cashValue = model.holdingValue ?: 0.0,
        currencyType = model.currencyType
    )

    override fun compareTo(other: DetailedStockCell): Int {
        // Throws ClassCastException when compared with any other DetailedStockCell type.
        other as PercentOfPortfolioCell
        return percent.compareTo(other.percent)
    }
}
