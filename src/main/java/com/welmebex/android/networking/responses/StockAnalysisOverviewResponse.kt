/*
 * Holds a JSON array of per-ticker analysis records, each parsed by Moshi into the nested data
 * class. The outer list type lets an array body be read straight into a collection of items. Every
 * item field is nullable, so a missing or null key yields null rather than a parsing failure.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.AnalystConsensusRating
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.Country
import com.welmebex.android.networking.CyraToTrend
import com.welmebex.android.networking.InsiderTrend
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.network.adapters.BloggerConsensusString

/**
 * Adds no members of its own. It is a named list of items, so any code that takes a List of items
 * also takes it.
 */
class StockAnalysisOverviewResponse: ArrayList<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>(){

    /**
     * Moshi code generation builds this class's adapter. That adapter skips the Transient
     * properties, so their JSON keys are never read into them and they keep their null default;
     * being private, they are not reachable from outside either. bloggerConsensus and
     * newsSentiment share the BloggerConsensusString annotation and the BloggerConsensus type, so
     * both are converted the same way.
     */
    @JsonClass(generateAdapter = true)
    data class StockAnalysisOverviewResponseItem(

        @Json(name="ticker")
        val ticker: String?,

        @Json(name="smartScore")
        val smartScore: Int?,

        @Json(name="analystConsensus")
        val analystConsensus: AnalystConsensusRating?,

        @BloggerConsensusString
        @Json(name="bloggerConsensus")
        val bloggerConsensus: BloggerConsensus?,

        @Json(name="cyraToTrend")
        val cyraToTrend: CyraToTrend?,

        @Json(name="insiderTrend")
        val insiderTrend: InsiderTrend?,

        @Json(name="ixnoZa")
        val ixnoZa: IxnoZa?,

        @BloggerConsensusString
        @Json(name="newsSentiment")
        val newsSentiment: BloggerConsensus?,

        @Json(name="marketCountryId")
        val marketCountryId: Country?,


        @Json(name="bloggerBullishSentiment")
        @Transient
        private val bloggerBullishSentiment: Double? = null,

        @Json(name="bloggerSectorAvg")
        @Transient
        private val bloggerSectorAvg: Double? = null,

        @Json(name="fundamentalsAssetGrowth")
        @Transient
        private val fundamentalsAssetGrowth: Double? = null,

        @Json(name="fundamentalsReturnOnEquity")
        @Transient
        private val fundamentalsReturnOnEquity: Double? = null,

        @Json(name="cyraToTrendValue")
        @Transient
        private val cyraToTrendValue: Double? = null,

        @Json(name="insidersLast3MonthsSum")
        @Transient
        private val insidersLast3MonthsSum: Double? = null,

        @Json(name="investorHoldingChangeLast30Days")
        @Transient
        private val investorHoldingChangeLast30Days: Double? = null,

        @Json(name="investorHoldingChangeLast7Days")
        @Transient
        private val investorHoldingChangeLast7Days: Double? = null,

        @Json(name="isomic")
        @Transient
        private val isomic: String? = null,

        @Json(name="newsSentimentsBearishPercent")
        @Transient
        private val newsSentimentsBearishPercent: Double? = null,

        @Json(name="newsSentimentsBullishPercent")
        @Transient
        private val newsSentimentsBullishPercent: Double? = null,

        @Json(name="priceTarget")
        @Transient
        private val priceTarget: Double? = null,

        @Json(name="sma")
        @Transient
        private val sma: String? = null,

        @Json(name="technicalsTwelveMonthsMomentum")
        @Transient
        private val technicalsTwelveMonthsMomentum: Double? = null
    )
}
