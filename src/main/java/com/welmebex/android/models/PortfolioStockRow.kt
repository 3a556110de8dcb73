/*
 * Base class for one asset's row in a portfolio, where subclasses may override the fields. Its
 * page and profile flags are computed lazily, on first access, from the type and the country.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.StockTypeId

abstract class PortfolioStockRow(
    open val ticker: String,
    country: Country,
    open val currency: CurrencyType,
    open val price: Double,
    open val numOfShares: Double?,
    open val assetId: Int?,
    open val note: String?,
    open val type: StockTypeId,
    open val portfolioType: PortfolioType?
) {
    val hasStockPage by lazy { type.hasStockPage() }
    /** Neither a fund nor of no known type: the row opens the stock's page. */
    val notFundOrNone by lazy { !type.isFund() && type != StockTypeId.NONE }
    /**
     * country is kept only by this lazy block, and a profile needs both a stock page and a country
     * that has profiles.
     */
    val hasProfile by lazy { hasStockPage && country.hasProfile }
}
