package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Json(name = "ticker") private val ticker: String,
    @Transient
    @Json(name = "companyName") private val companyName: String? = null,
    @Transient
    @Json(name = "marketCap") private val marketCap: Long? = null,
    @Transient
    @Json(name = "stockId") private val stockId: Int? = null,
    @Transient
    @Json(name = "stockUid") private val stockUid: String? = null
) {

    @JsonClass(generateAdapter = true)
    data class PortfolioHoldingData(

        @Json(name = "nextEarningsReport")
        val nextEarningsReport: StockDataResponse.NextEarningsReport?,
        @Json(name = "analystConsensus")
        val analystConsensus: StockDataResponse.AnalystConsensus?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,

        @Transient
        @Json(name = "bestAnalystConsensus")
        private val bestAnalystConsensus: StockDataResponse.BestAnalystConsensus? = null,
        @Transient
        @Json(name = "bestPriceTarget")
        private val bestPriceTarget: Double? = null,
        @Transient
        @Json(name = "bloggerSentimentData")
        private val bloggerSentimentData: StockDataResponse.BloggerSentimentData? = null,
        @Transient
        @Json(name = "companyName")
        private val companyName: String? = null,
        @Transient
        @Json(name = "dividend")
        private val dividend: Double? = null,
        @Transient
        @Json(name = "dividendYield")
        private val dividendYield: Double? = null,
        @Transient
        @Json(name = "expenseRatio")
        private val expenseRatio: Any? = null,

        @Json(name = "cyraToSentimentData")
        val cyraToSentimentData: StockDataResponse.CyraToSentimentData?,

        @Transient
        @Json(name = "high52Weeks")
        private val high52Weeks: Any? = null,
        @Transient
        @Json(name = "insiderSentimentData")
        private val insiderSentimentData: StockDataResponse.InsiderSentimentData? = null,
        @Transient
        @Json(name = "landmarkPrices")
        private val landmarkPrices: StockDataResponse.LandmarkPrices? = null,
        @Transient
        @Json(name = "lastReportedEps")
        private val lastReportedEps: StockDataResponse.LastReportedEps? = null,
        @Transient
        @Json(name = "low52Weeks")
        private val low52Weeks: Any? = null,
        @Transient
        @Json(name = "marketCap")
        private val marketCap: Long? = null,
        @Transient
        @Json(name = "newsSentiment")
        private val newsSentiment: Int? = null,
        @Transient
        @Json(name = "nextDividendDate")
        private val nextDividendDate: Any? = null,
        @Transient
        @Json(name = "peRatio")
        private val peRatio: Double? = null,
        @Transient
        @Json(name = "priceTargetCurrencyId")
        private val priceTargetCurrencyId: Int? = null,
        @Transient
        @Json(name = "sectorId")
        private val sectorId: String? = null,
        @Transient
        @Json(name = "shouldAddLinkToStockPage")
        private val shouldAddLinkToStockPage: Boolean? = null,
        @Transient
        @Json(name = "stockId")
        private val stockId: Int? = null,
        @Transient
        @Json(name = "stockType")
        private val stockType: String? = null,
        @Transient
        @Json(name = "stockUid")
        private val stockUid: String? = null,
        @Transient
        @Json(name = "ticker")
        private val ticker: String? = null,

        )
}
