/*
 * Flattens one quarter entry of a CyraToInfoResponse into a row, using "N/A" for missing text and
 * fallback enum values for missing enums.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.responses.CyraToInfoResponse

data class CyraToStockItem(
    val ticker: String,
    val companyName: String,
    val action: CyraToAction,
    val holdingChange: Double?,
    val portfolioPercent: Double?,
    val stockType: StockTypeId,
    val country: Country,
    val isTraded: Boolean
) {
    /**
     * Evaluated once at construction; copy() evaluates it again from the new values.
     */
    val hasProfile: Boolean = isTraded && country.hasProfile

    constructor(quarter: CyraToInfoResponse.Activities.Quarter) : this(
        ticker = quarter.ticker ?: "N/A",
        companyName = quarter.name ?: "N/A",
        action = quarter.actionId ?: CyraToAction.UNKNOWN,
        holdingChange = quarter.change,
        portfolioPercent = quarter.portfolioPercent?.toDouble()?.times(100),
        stockType = quarter.stockTypeId ?: StockTypeId.NONE,
        country = getCountryFromTicker(quarter.ticker),
        isTraded = quarter.isActivelyTraded == 1
    )
}
