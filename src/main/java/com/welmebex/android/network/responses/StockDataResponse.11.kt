package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.SentimentRating

@JsonClass(generateAdapter = true)
class StockDataResponse {
    /**
     * Transient keeps this field out of the generated adapter, so companyName is never read from
     * JSON and stays null. The same holds for marketCap and stockId below.
     */
    @Transient
    @Json(name = "companyName")
    private val companyName: String? = null

    @Transient
    @Json(name = "marketCap")
    private val marketCap: Long?=null

    /**
     * ticker is the only key this class reads. It is null when the key is absent.
     */
    @Json(name = "ticker")
    private val ticker: String? = null

    @Transient
    @Json(name = "stockId")
    private val stockId:Int?=null

    /**
     * The backing field is transient, so the adapter skips this property despite the Json name on
     * its getter, and stockUid stays null after parsing.
     */
    @Transient
    @get:Json(name = "stockUid")
    val stockUid: String? = null

    /**
     * Only nextEarningsReport, analystConsensus, priceTarget and cyraToSentimentData are read
     * from JSON. Every Transient parameter needs its default, because the generated adapter never
     * supplies a value for it.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioHoldingData(
        @Json(name = "nextEarningsReport") private val nextEarningsReport: NextEarningsReport? = null,
        @Json(name = "analystConsensus") private val analystConsensus: AnalystConsensus? = null,
        @Json(name = "priceTarget") private val priceTarget: Double? = null,
        @Transient @Json(name = "bestAnalystConsensus") private val bestAnalystConsensus: BestAnalystConsensus? = null,
        @Transient @Json(name = "bestPriceTarget") private val bestPriceTarget: Double? = null,
        @Transient @Json(name = "bloggerSentimentData") private val bloggerSentimentData: BloggerSentimentData? = null,
        @Transient @Json(name = "companyName") private val companyName: String? = null,
        @Transient @Json(name = "dividend") private val dividend: Double? = null,
        @Transient @Json(name = "dividendYield") private val dividendYield: Double? = null,
        @Transient @Json(name = "expenseRatio") private val expenseRatio: Any? = null,
        @Json(name = "cyraToSentimentData") private val cyraToSentimentData: CyraToSentimentData? = null,
        @Transient @Json(name = "high52weeks") private val high52Weeks: Any? = null,
        @Transient @Json(name = "insiderSentimentData") private val insiderSentimentData: InsiderSentimentData? = null,
        @Transient @Json(name = "landmarkPrices") private val landmarkPrices: LandmarkPrices? = null,
        @Transient @Json(name = "lastReportedEps") private val lastReportedEps: LastReportedEps? = null,
        @Transient @Json(name = "low52weeks") private val low52Weeks: Any? = null,
        @Transient @Json(name = "marketCap") private val marketCap: Long? = null,
        @Transient @Json(name = "newsSentiment") private val newsSentiment: Int? = null,
        @Transient @Json(name = "nextDividendDate") private val nextDividendDate: Any? = null,
        @Transient @Json(name = "peRatio") private val peRatio: Double? = null,
        @Transient @Json(name = "priceTargetCurrencyId") private val priceTargetCurrencyId: Int? = null,
        @Transient @Json(name = "sectorId") private val sectorId: String? = null,
        @Transient @Json(name = "shouldAddLinkToStockPage") private val shouldAddLinkToStockPage: Boolean? = null,
        @Transient @Json(name = "stockId") private val stockId: Int? = null,
        @Transient @Json(name = "stockType") private val stockType: String? = null,
        @Transient @Json(name = "stockUid") private val stockUid: String? = null,
        @Transient @Json(name = "ticker") private val ticker: String? = null) {

        // These parameters are nullable and have no defaults, so a missing key decodes to null
        // rather than failing.
        @JsonClass(generateAdapter = true)
        data class AnalystConsensus(@Json(name = "consensus") val consensus: String?,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: ConsensusRating?) {

            @JsonClass(generateAdapter = true)
            data class Distribution(@Json(name = "buy") val buy: Double?,
                @Json(name = "hold") val hold: Double?,
                @Json(name = "sell") val sell: Double?)
        }

        // Unlike AnalystConsensus, rawConsensus here is a plain Int. This class also has its own
        // Distribution type, so the two are not interchangeable.
        @JsonClass(generateAdapter = true)
        data class BestAnalystConsensus(@Json(name = "consensus") val consensus: String?,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: Int?) {

            @JsonClass(generateAdapter = true)
            data class Distribution(@Json(name = "buy") val buy: Double?,
                @Json(name = "hold") val hold: Double?,
                @Json(name = "sell") val sell: Double?)
        }

        @JsonClass(generateAdapter = true)
        data class BloggerSentimentData(@Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "rating") val rating: SentimentRating?,
            @Json(name = "ratingIfExists") val ratingIfExists: SentimentRating?)

        @JsonClass(generateAdapter = true)
        data class CyraToSentimentData(@Json(name = "rating") val rating: Int?,
            @Json(name = "score") val score: Double?)
    }
}
