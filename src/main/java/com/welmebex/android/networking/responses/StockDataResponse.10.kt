/*
 * Models two JSON shapes for stock data, each read and written through the adapter Moshi generates
 * for its class. The outer class takes only the "ticker" key; the nested holding class takes only
 * the earnings report, analyst consensus and price target. Every property marked @Transient is
 * skipped by those adapters and keeps its null default, so its @Json name has no effect. Neither
 * class references the other, so each is decoded on its own.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter needs "ticker" present and non-null, or it throws JsonDataException. The
 * four transient fields must keep their defaults, because Moshi codegen will not build a class
 * whose transient constructor parameters lack them. Although private, they still take part in the
 * data class's equals, hashCode and toString.
 */
@JsonClass(generateAdapter = true)
data class StockDataResponse(

    @Json(name = "ticker")
    private val ticker: String,

    @Transient
    private val companyName: String? = null,

    @Transient
    private val marketCap: Long? = null,

    @Transient
    private val stockId: Int? = null,

    @Transient
    private val stockUid: String? = null

) {

    /**
     * Only the first three properties, which are not transient and have no defaults, come from the
     * JSON. For example, an object with "priceTarget": 12.5 and "peRatio": 20 yields priceTarget
     * 12.5, while peRatio stays null. The trailing comma after the last parameter is valid Kotlin.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioHoldingData(
        @Json(name = "nextEarningsReport")
        val nextEarningsReport: NextEarningsReport?,

        @Json(name = "analystConsensus")
        val analystConsensus: AnalystConsensus?,

        @Json(name = "priceTarget")
        val priceTarget: Double?,

        @Json(name = "bestAnalystConsensus")
        @Transient
        private val bestAnalystConsensus: BestAnalystConsensus? = null,

        @Json(name = "bestPriceTarget")
        @Transient
        private val bestPriceTarget: Double? = null,

        @Json(name = "bloggerSentimentData")
        @Transient
        private val bloggerSentimentData: BloggerSentimentData? = null,

        @Json(name = "companyName")
        @Transient
        private val companyName: String? = null,

        @Json(name = "dividend")
        @Transient
        private val dividend: Double? = null,

        @Json(name = "dividendYield")
        @Transient
        private val dividendYield: Double? = null,

        @Json(name = "expenseRatio")
        @Transient
        private val expenseRatio: Any? = null,

        @Json(name = "cyraToSentimentData")
        @Transient
        private val cyraToSentimentData: CyraToSentimentData? = null,

        @Json(name = "high52Weeks")
        @Transient
        private val high52Weeks: Any? = null,

        @Json(name = "insiderSentimentData")
        @Transient
        private val insiderSentimentData: InsiderSentimentData? = null,

        @Json(name = "landmarkPrices")
        @Transient
        private val landmarkPrices: LandmarkPrices? = null,

        @Json(name = "lastReportedEps")
        @Transient
        private val lastReportedEps: LastReportedEps? = null,

        @Json(name = "low52Weeks")
        @Transient
        private val low52Weeks: Any? = null,

        @Json(name = "marketCap")
        @Transient
        private val marketCap: Long? = null,

        @Json(name = "newsSentiment")
        @Transient
        private val newsSentiment: Int? = null,

        @Json(name = "nextDividendDate")
        @Transient
        private val nextDividendDate: Any? = null,

        @Json(name = "peRatio")
        @Transient
        private val peRatio: Double? = null,

        @Json(name = "priceTargetCurrencyId")
        @Transient
        private val priceTargetCurrencyId: Int? = null,

        @Json(name = "sectorId")
        @Transient
        private val sectorId: String? = null,

        @Json(name = "shouldAddLinkToStockPage")
        @Transient
        private val shouldAddLinkToStockPage: Boolean? = null,

        @Json(name = "stockId")
        @Transient
        private val stockId: Int? = null,

        @Json(name = "stockType")
        @Transient
        private val stockType: String? = null,

        @Json(name = "stockUid")
        @Transient
        private val stockUid: String? = null,

        @Json(name = "ticker")
        @Transient
        private val ticker: String? = null,
    )
}
