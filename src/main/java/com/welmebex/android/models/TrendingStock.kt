/*
 * Merges a rating response and a real-time quote into one trending stock. Either source may be
 * null, and the secondary constructor then substitutes defaults.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.WelvoRoResponse
import java.time.LocalDateTime

data class TrendingStock(
    val ticker : String,
    val companyName : String,

    val targetPrice : Double?,
    val currency : CurrencyType,

    val percentChange : Double?,
    val absoluteChange : Double?,

    val rating : RatingType,
    val buy : Int,
    val sell : Int,
    val hold : Int,
    val country : Country,
    val date : LocalDateTime,
    val marketCap : MarketCap,
    val sector : Sector
) {

    /**
     * Sum of all three counts. It is declared in the body, so it is left out of equals and copy.
     */
    val total = buy + hold + sell

    /**
     * Price and changes come from the quote and everything else from the rating response. With no
     * rating response, the ticker is "N/A", the counts are zero and the date is now.
     */
    constructor(stockResponse: WelvoRoResponse?, rtq: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) : this(
        stockResponse?.ticker ?: "N/A",
        stockResponse?.companyName ?: "N/A",
        rtq?.price,
        stockResponse?.stockCurrencyTypeID ?: CurrencyType.OTHER,
        rtq?.changePercent,
        rtq?.changeAmount,
        stockResponse?.rating ?: RatingType.NONE,
        stockResponse?.buy ?: 0,
        stockResponse?.sell ?: 0,
        stockResponse?.hold ?: 0,
        getCountryFromTicker(stockResponse?.ticker),
        stockResponse?.lastRatingDate ?: LocalDateTime.now(),
        MarketCap.fromNumber(stockResponse?.marketCap),
        stockResponse?.sectorID ?: Sector.UNKNOWN
    )


    /**
     * Returns a fraction: buy 3, hold 1 and sell 0 give a total of 4, so calculatePercent(3) is
     * 0.75. A zero total returns 0.0.
     */
    fun calculatePercent(value : Int) : Double {
        if (total == 0) {
            return 0.0
        }
        return value / total.toDouble()
    }
}
