/*
 * Holds a stock's average purchase price, currency and exchange rate as a detailed stock cell, and
 * orders cells by price multiplied by rate.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PortfolioType

data class AveragePurchasePriceCell(
    val price: Double?,
    val currency: CurrencyType,
    val rate: Double?,
    val canBeEdited: Boolean
) : DetailedStockCell {

    /**
     * Editable only in a USER portfolio that holds a positive share count; a null count gives
     * false.
     */
    constructor(
        model: StockModel,
        type: PortfolioType
    ) : this(
        price = model.purchasePrice,
        currency = model.currencyType,
        rate = model.exchangeRate,
        canBeEdited = model.numOfShares != null && model.numOfShares > 0 && type == PortfolioType.USER
    )

    val totalValue: Double? = if (price != null && rate != null) rate * price else null

    override fun compareTo(other: DetailedStockCell): Int {
        // Throws ClassCastException for any other cell type, and compareValues sorts null totals
        // first.
        val v = (other as AveragePurchasePriceCell).totalValue
        val b = totalValue

        return compareValues(b, v)
    }
}
