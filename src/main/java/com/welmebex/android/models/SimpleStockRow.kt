/*
 * Holds the data shown for one stock in a portfolio's basic list. It extends PortfolioStockRow,
 * passing the shared identity and position fields up to it, and adds display values such as daily
 * change, pre/post-market figures, portfolio share and exchange rate.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.StockTypeId

/**
 * In the secondary constructor, price and change fields that are null in StockModel become 0.0, a
 * missing market state becomes CLOSED and a missing type becomes NONE. The pre/post-market values,
 * share count and portfolio fields stay nullable. Country is passed to the superclass but isn't an
 * override here.
 */
data class SimpleStockRow(
    override val ticker: String,
    val companyName: String,
    override val currency: CurrencyType,
    override val price: Double,
    val changePercent: Double,
    val diffDollar: Double,
    val marketActivityState: MarketActivity,
    val preDiffPercent: Double?,
    val preDiffDollar: Double?,
    override val type: StockTypeId,
    override val numOfShares: Double?,
    override val assetId: Int?,
    override val note: String?,
    override val portfolioType: PortfolioType?,
    val country: Country,
    val portfolioId: Int?,
    val percentOfPortfolio: Double?,
    val exchangeRate: Double?,
    ) : PortfolioStockRow(ticker, country, currency, price, numOfShares, assetId, note, type, portfolioType) {

    /** A fund has no stock page, so its ticker is shown disabled (not a link). */
    val tickerEnabled: Boolean get() = !type.isFund()

    /** A position's row in the portfolio's basic list; a missing price or change shows as 0. */
    constructor(stock: StockModel, portfolioType: PortfolioType? = null) : this(
        stock.tickerName,
        stock.companyName,
        stock.currencyType,
        stock.price ?: 0.0,
        stock.changePercent ?: 0.0,
        stock.changeInPrice ?: 0.0,
        stock.marketActivityState ?: MarketActivity.CLOSED,
        stock.prePostMarketChangePercent,
        stock.prePostMarketPrice,
        stock.stockType ?: StockTypeId.NONE,
        stock.numOfShares,
        stock.assetId,
        stock.note,
        portfolioType,
        stock.country,
        stock.portfolioId,
        stock.percentOfPortfolio,
        stock.exchangeRate,
    )

    enum class State {
        POSITIVE,
        NEGATIVE,
        NEUTRAL
    }
}
