/*
 * Holds one stock screener row, with a field per column plus the consensus, sentiment and range
 * cells that render them. hasPriceChanged compares only price, priceChange and percentChange. That
 * is a narrower test than the data-class equality, which covers every constructor property,
 * range52WeeksCell included.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId

/**
 * Nullable numbers are columns that may be empty. Dividend yield, yearly gain, sector, news
 * sentiment and the consensus cells are non-null, so a row cannot be built without them.
 */
data class StockScreenerItemModel(
    val ticker: String,
    val stockType: StockTypeId,
    val companyName: String,
    val country: Country,
    val currency: CurrencyType,
    val smartScore: Int?,
    val marketCap: Long?,
    val peRatio: Double?,
    val sector: Sector,
    val dividendYield: Double,
    val dividendYieldPercent: Double,
    val yearlyGain: Double,
    val newsSentiment: BloggerConsensus,
    val newsSentimentPercent: Double?,
    val price: Double?,
    val priceChange: Double?,
    val percentChange: Double?,
    val analystConsensusCell: AnalystConsensusCell,
    val analystPriceTarget: Double?,
    val analystPriceChangePercent: Double?,
    val bestAnalystConsensus: AnalystConsensusCell,
    val bestAnalystRating: ConsensusRating,
    val bestAnalystPriceTarget: Double?,
    val bestAnalystPriceChangePercent: Double?,
    val bloggerSentimentCell: BloggerSentimentCell,
    val insiderSentimentScore: Double?,
    val cyraToSentimentScore: Double?,
    /** The 52-week range column; the screener's paging source gives 0 for a bound the response lacks. */
    val range52WeeksCell: Range52WeeksCell? = null
) {
    /** The row's price columns differ (a quote update), so a partial rebind can describe it. */
    fun hasPriceChanged(other: StockScreenerItemModel) =
        price != other.price || priceChange != other.priceChange || percentChange != other.percentChange

    /**
     * Has no members of its own; it exists so that extension functions can be declared on the
     * companion.
     */
    companion object
}
