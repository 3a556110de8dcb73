/*
 * Combines a most-recommended stock record with an optional real-time quote into one row for a
 * top-stocks list. Every field is computed once at construction, and missing schema values fall
 * back to "N/A", NONE, OTHER or UNKNOWN placeholders. The live quote price takes precedence over
 * the schema price, percentChange derives the upside to the price target from that price, and the
 * companion comparator sorts rows by that upside. equals and hashCode use the same field set,
 * which leaves out price, ratingScore and country.
 */
package com.welmebex.android.models

import app.label.Formatters

import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.responses.MostRecommendedStocksResponse
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import java.time.LocalDateTime

class TopStock(
    schema: MostRecommendedStocksResponse.Stock,
    item: RealTimeQuoteResponse.RealTimeQuoteResponseItem?
) {
    val ticker = schema.ticker ?: "N/A"
    val companyName = schema.name ?: "N/A"
    val recommendation = schema.rating ?: ConsensusRating.NONE
    val currency: CurrencyType = schema.stockCurrencyTypeID ?: CurrencyType.OTHER
    val priceTarget: Double? = schema.priceTarget
    /**
     * A non-null quote price overrides the schema price; if the quote is absent or its price is
     * null, the schema price is used.
     */
    val price: Double? = item?.price ?: schema.price
    /**
     * Reads price, so this declaration has to stay below it, because property initializers run top
     * to bottom.
     */
    val percentChange: Double? = percentChange(price, priceTarget)

    /** The consensus score the list shows under the verdict; null when the schema has none. */
    val ratingScore: String? = schema.score?.let { Formatters.decimal.format(it) }

    private val bloggerTops = schema.reason?.bloggerTops
    private val bloggerAll = schema.reason?.bloggerAll
    /**
     * Null when either count is missing; ALL only when the top count equals a non-zero total,
     * otherwise MOST.
     */
    val quantityGroup = if (bloggerTops != null && bloggerAll != null) {
        // Example: 5 of 5 bloggers gives ALL, 4 of 5 gives MOST, and 0 of 0 gives MOST because a
        // zero total is excluded.
        if (bloggerAll != 0 && bloggerTops == bloggerAll) QuantityGroup.ALL
        else QuantityGroup.MOST
    } else null
    val reasonRating = schema.reason?.rating ?: RatingType.NONE

    val marketCap = MarketCap.fromNumber(schema.mktCap)

    val sector = schema.sector ?: Sector.UNKNOWN
    /**
     * With no last rating date, the construction time is used, so two rows built at different
     * moments from the same undated record are not equal.
     */
    val lastRatingDate = schema.rLastRating ?: LocalDateTime.now()

    /**
     * Uses the ticker after the "N/A" fallback has been applied.
     */
    val country: Country = getCountryFromTicker(ticker)

    enum class QuantityGroup {
        ALL, MOST
    }

    companion object {
        // The largest upside to the price target first; stocks without one last.
        val comparator: Comparator<TopStock> =
            compareByDescending { it.percentChange ?: Double.NEGATIVE_INFINITY }

        /**
         * Returns a fraction, not a percent: price 50 with target 60 gives 60 / 50 - 1 = 0.2. A
         * missing or zero input gives null, which also keeps the division away from zero.
         */
        fun percentChange(price: Double?, priceTarget: Double?): Double? {
            if (price == null || priceTarget == null || 0.0 == price || 0.0 == priceTarget) return null
            return priceTarget / price - 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopStock) return false

        if (ticker != other.ticker) return false
        if (companyName != other.companyName) return false
        if (recommendation != other.recommendation) return false
        if (priceTarget != other.priceTarget) return false
        if (currency != other.currency) return false
        if (percentChange != other.percentChange) return false
        if (quantityGroup != other.quantityGroup) return false
        if (reasonRating != other.reasonRating) return false
        if (marketCap != other.marketCap) return false
        if (sector != other.sector) return false
        if (lastRatingDate != other.lastRatingDate) return false

        return true
    }

    /**
     * Uses the same fields as equals, with each null field contributing 0, so rows that are equal
     * also hash equally.
     */
    override fun hashCode(): Int {
        var result = ticker.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + recommendation.hashCode()
        result = 31 * result + (priceTarget?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + (percentChange?.hashCode() ?: 0)
        result = 31 * result + (quantityGroup?.hashCode() ?: 0)
        result = 31 * result + reasonRating.hashCode()
        result = 31 * result + marketCap.hashCode()
        result = 31 * result + sector.hashCode()
        result = 31 * result + lastRatingDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopStock(ticker=$ticker, companyName=$companyName, recommendation=$recommendation, priceTarget=$priceTarget, currency=$currency, percentChange=$percentChange, quantityGroup=$quantityGroup, reasonRating=$reasonRating, marketCap=$marketCap, sector=$sector, lastRatingDate=$lastRatingDate)"
    }
}
