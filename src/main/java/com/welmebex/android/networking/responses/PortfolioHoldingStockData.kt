/*
 * Describes the JSON shape of a list of portfolio holdings, one item per stock, for reading with
 * Moshi generated adapters. Each item carries price, dividend, earnings and sentiment figures,
 * with nested classes for the grouped blocks, and RatingsAndPT is used by both the earnings report
 * and dividend date blocks. Every property is nullable, so an absent key or a JSON null yields
 * null instead of a parse error. The LocalDateTime fields can only be read when the Moshi instance
 * in use has an adapter registered for that type.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Holds the parsed items as a mutable list, so callers get ordinary list operations such as size,
 * indexing and iteration over PortfolioHoldingStockDataItem entries.
 */
class PortfolioHoldingStockData : ArrayList<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>(){
    /**
     * One holding, where the Kotlin property name can differ from its key, as with stockType
     * reading the stockTypeId key. The last three keys are transient and default to null, so the
     * generated adapter skips them when reading and they always stay null, which is why they may
     * be typed Any? and kept private without harm.
     */
    @JsonClass(generateAdapter = true)
    @Suppress("PropertyName", "unused")
    data class PortfolioHoldingStockDataItem(
        @Json(name = "analystConsensus") val analystConsensus: Consensus?,
        @Json(name = "bestAnalystConsensus") val bestAnalystConsensus: Consensus?,
        @Json(name = "bestPriceTarget") val bestPriceTarget: Double?,
        @Json(name = "bloggerSentimentData") val bloggerSentimentData: BloggerSentimentData?,
        @Json(name = "companyName") val companyName: String?,
        @Json(name = "dividend") val dividend: Double?,
        @Json(name = "dividendYield") val dividendYield: Double?,
        @Json(name = "cyraToSentimentData") val cyraToSentimentData: CyraToSentimentData?,
        @Json(name = "insiderSentimentData") val insiderSentimentData: InsiderSentimentData?,
        @Json(name = "landmarkPrices") val landmarkPrices: LandmarkPrices?,
        @Json(name = "lastReportedEps") val lastReportedEps: Report?,
        @Json(name = "marketCap") val marketCap: Double?,
        @Json(name = "newsSentiment") val newsSentiment: Int?,
        @Json(name = "nextDividendDate") val nextDividendDate: NextDividendDate?,
        @Json(name = "nextEarningsReport") val nextEarningsReport: Report?,
        @Json(name = "peRatio") val peRatio: Double?,
        @Json(name = "priceTarget") val priceTarget: Double?,
        @Json(name = "priceTargetCurrencyId") val priceTargetCurrencyId: Int?,
        @Json(name = "sectorId") val sectorId: String?,
        @Json(name = "shouldAddLinkToStockPage") val shouldAddLinkToStockPage: Boolean?,
        @Json(name = "stockId") val stockId: Int?,
        @Json(name = "stockTypeId") val stockType: StockTypeId?,
        @Json(name = "stockUid") val stockUid: String?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "expenseRatio") @Transient private val expenseRatio: Any? = null,
        @Json(name = "high52Weeks") @Transient private val high52Weeks: Any? = null,
        @Json(name = "low52Weeks") @Transient private val low52Weeks: Any? = null
    ) {
        // Carries both a text consensus and a rawConsensus of type ConsensusRating, and the item
        // uses it twice, for the analystConsensus and bestAnalystConsensus keys.
        @JsonClass(generateAdapter = true)
        data class Consensus(
            @Json(name = "consensus") val consensus: String?,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: ConsensusRating?
        ) {
            /**
             * Counts of buy, hold and sell ratings, where each count is null when its key is
             * absent.
             */
            @JsonClass(generateAdapter = true)
            data class Distribution(
                @Json(name = "buy") val buy: Int?,
                @Json(name = "hold") val hold: Int?,
                @Json(name = "sell") val sell: Int?
            )
        }

        // Sentiment has two readings, rating and ratingIfExists, each parsed separately, so either
        // may be null while the other is set.
        @JsonClass(generateAdapter = true)
        data class BloggerSentimentData(
            @Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "rating") val rating: SentimentRating?,
            @Json(name = "ratingIfExists") val ratingIfExists: SentimentRating?,
        )

        // Here rating is an integer, not a SentimentRating, and score is a double.
        @JsonClass(generateAdapter = true)
        data class CyraToSentimentData(
            @Json(name = "rating") val rating: Int?,
            @Json(name = "score") val score: Double?
        )

        // Uses the same integer rating as CyraToSentimentData, but its score comes from the
        // stockScore key.
        @JsonClass(generateAdapter = true)
        data class InsiderSentimentData(
            @Json(name = "rating") val rating: Int?,
            @Json(name = "stockScore") val stockScore: Double?
        )

        // Three reference points, each optional, so one missing period leaves only that Landmark
        // null.
        @JsonClass(generateAdapter = true)
        data class LandmarkPrices(
            @Json(name = "threeMonthsAgo") val threeMonthsAgo: Landmark?,
            @Json(name = "yearAgo") val yearAgo: Landmark?,
            @Json(name = "yearToDate") val yearToDate: Landmark?
        ) {
            /**
             * The short key p is read into price, while d is transient with a null default, so it
             * is skipped when reading and only date and price carry data.
             */
            @JsonClass(generateAdapter = true)
            data class Landmark(
                @Json(name = "date") val date: LocalDateTime?,
                @Json(name = "p") val price: Double?,
                @Json(name = "d") @Transient private val d: String? = null,
            )
        }

        // Used for both lastReportedEps and nextEarningsReport, where eps, lastEps and reportedEPS
        // are read as strings rather than numbers. Its bpRatingsAndPT, ratingsAndPT, consensus and
        // bpConsensus keys are transient and so always null here, unlike in NextDividendDate,
        // which reads both RatingsAndPT blocks.
        @JsonClass(generateAdapter = true)
        data class Report(
            @Json(name = "company") val company: String?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "eps") val eps: String?,
            @Json(name = "isConfirmed") val isConfirmed: Boolean?,
            @Json(name = "lastEps") val lastEps: String?,
            @Json(name = "marketCap") val marketCap: Double?,
            @Json(name = "periodEnding") val periodEnding: String?,
            @Json(name = "reportedEPS") val reportedEPS: String?,
            @Json(name = "sector") val sector: Sector?,
            @Json(name = "stockId") val stockId: Int?,
            @Json(name = "stockTypeId") val stockTypeId: Int?,
            @Json(name = "surprise") val surprise: Double?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "timeOfDay") val timeOfDay: Int?,
            @Json(name = "bpRatingsAndPT") @Transient private val bpRatingsAndPT: RatingsAndPT? = null,
            @Json(name = "consensus") @Transient private val consensus: Any? = null,
            @Json(name = "bpConsensus") @Transient private val bpConsensus: Any? = null,
            @Json(name = "ratingsAndPT") @Transient private val ratingsAndPT: RatingsAndPT? = null
        )

        // The yield key is read into divYield, and both bpRatingsAndPT and ratingsAndPT are
        // parsed, while bpConsensus and consensus are transient and skipped.
        @JsonClass(generateAdapter = true)
        data class NextDividendDate(
            @Json(name = "amount") val amount: Double?,
            @Json(name = "announceDate") val announceDate: LocalDateTime?,
            @Json(name = "annualizedPayout") val annualizedPayout: Double?,
            @Json(name = "bpRatingsAndPT") val bpRatingsAndPT: RatingsAndPT?,
            @Json(name = "company") val company: String?,
            @Json(name = "eps") val eps: Double?,
            @Json(name = "exDate") val exDate: LocalDateTime?,
            @Json(name = "growthSinceDate") val growthSinceDate: LocalDateTime?,
            @Json(name = "marketCap") val marketCap: Double?,
            @Json(name = "payDate") val payDate: LocalDateTime?,
            @Json(name = "payoutInterval") val payoutInterval: Int?,
            @Json(name = "payoutRatio") val payoutRatio: Double?,
            @Json(name = "ratingsAndPT") val ratingsAndPT: RatingsAndPT?,
            @Json(name = "recDate") val recDate: LocalDateTime?,
            @Json(name = "sector") val sector: Sector?,
            @Json(name = "sectorYield") val sectorYield: Double?,
            @Json(name = "stockId") val stockId: Int?,
            @Json(name = "stockTypeId") val stockTypeId: Int?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "yield") val divYield: Double?,
            @Json(name = "bpConsensus") @Transient private val bpConsensus: Any? = null,
            @Json(name = "consensus") @Transient private val consensus: Any? = null,

        )
    }

    /**
     * Every field is typed Any?, so Moshi fills it with whatever JSON value appears, a number
     * becoming a Double, so a count of 3 is read as 3.0, which callers must convert before using
     * it as an integer.
     */
    @JsonClass(generateAdapter = true)
    @Suppress("unused")
    data class RatingsAndPT(
        @Json(name = "numBuys") val numBuys: Any?,
        @Json(name = "numHolds") val numHolds: Any?,
        @Json(name = "numSells") val numSells: Any?,
        @Json(name = "priceTarget") val priceTarget: Any?
    )
}
