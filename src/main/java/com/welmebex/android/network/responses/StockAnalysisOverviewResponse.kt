/*
 * Models an analysis overview response as a list of per-ticker items, each read by a Moshi adapter
 * generated for the item class. Only ticker, smart score, analyst consensus, the two fundamentals
 * values, sma and twelve-month momentum come from JSON. Every other property is marked ignored, so
 * it stays at its null default and, being private, is never read outside the item.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType

/**
 * The response is itself the list, so callers iterate or index it directly rather than through a
 * wrapper field.
 */
class StockAnalysisOverviewResponse : ArrayList<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>(){
    /**
     * Because analystConsensus is typed Any, Moshi fills it with whatever JSON value arrives, such
     * as a map, list, string, boolean or a number read as Double. A fractional smartScore such as
     * 7.5 makes the Int read fail.
     */
    @JsonClass(generateAdapter = true)
    data class StockAnalysisOverviewResponseItem(
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "smartScore") val smartScore: Int?,
        @Json(name = "analystConsensus") val analystConsensus: Any?,
        @Json(ignore = true) private val bloggerConsensus: Any? = null,
        @Json(ignore = true) private val cyraToTrend: Any? = null,
        @Json(ignore = true) private val insiderTrend: Any? = null,
        @Json(ignore = true) private val ixnoZa: Any? = null,
        @Json(ignore = true) private val newsSentiment: Any? = null,

        @Json(ignore = true) private val marketCountryId: Country? = null,
        @Json(ignore = true) private val bloggerBullishSentiment: Double? = null,
        @Json(ignore = true) private val bloggerSectorAvg: Double? = null,
        @Json(name = "fundamentalsAssetGrowth") val fundamentalsAssetGrowth: Double?,
        @Json(name = "fundamentalsReturnOnEquity") val fundamentalsReturnOnEquity: Double?,
        @Json(ignore = true) private val cyraToTrendValue: Double? = null,
        @Json(ignore = true) private val insidersLast3MonthsSum: Double? = null,

        @Json(ignore = true) private val insidersLast3MonthsSumCurrencyTypeID: CurrencyType? = null,
        @Json(ignore = true) private val investorHoldingChangeLast30Days: Double? = null,
        @Json(ignore = true) private val investorHoldingChangeLast7Days: Double? = null,
        @Json(ignore = true) private val isomic: String? = null,
        @Json(ignore = true) private val newsSentimentsBearishPercent: Double? = null,
        @Json(ignore = true) private val newsSentimentsBullishPercent: Double? = null,
        @Json(ignore = true) private val priceTarget: Double? = null,
        @Json(ignore = true) private val convertedPriceTarget: Double? = null,
        @Json(ignore = true) private val convertedPriceTargetCurrencyId: CurrencyType? = null,
        @Json(name = "sma") val sma: String?,
        @Json(name = "technicalsTwelveMonthsMomentum") val technicalsTwelveMonthsMomentum: Double?
    )
}
