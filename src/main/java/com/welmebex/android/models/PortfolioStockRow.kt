package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.StockTypeId

/**
 * The row of a holding, in the basic list (SimpleStockRow) and in the detailed table
 * (DetailedStockRow, which names its arguments and leaves the currency to its cells).
 */
abstract class PortfolioStockRow(
    open val ticker: String,
    open val country: Country,
    open val currency: CurrencyType = CurrencyType.OTHER,
    open val price: Double,
    shares: Double?,
    _assetId: Int?,
    open val note: String?,
    open val type: StockTypeId,
    open val portfolioType: PortfolioType?,
    open val changePercentage: Double? = null
) {
    open val numOfShares: Double? = shares
    open val assetId: Int? = _assetId
    val hasStockPage = type.hasStockPage()
    /**
     * A profile also requires a stock page, so hasProfile is never true when hasStockPage is
     * false.
     */
    val hasProfile = hasStockPage && country.hasProfile
}
