/*
 * Models a JSON response listing stock data for portfolio holdings, with one item per stock and
 * nested classes for consensus, sentiment, landmark prices, dividends and earnings. Each class is
 * a Moshi codegen data class, so a generated adapter maps every @Json key to a constructor
 * parameter. The classes hold no logic. Every kept property is nullable and has no default, so a
 * missing or null key yields null rather than a parse error. The Moshi instance must have an
 * adapter for LocalDateTime to read the date fields.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * The response is a JSON array, so this class is a list of items and adds no members; RatingsAndPT
 * sits at this level and NextDividendDate and Report both use it.
 */
class PortfolioHoldingStockData : ArrayList<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>() {
    @JsonClass(generateAdapter = true)
    data class PortfolioHoldingStockDataItem(
        @Json(name = "analystConsensus")
        val analystConsensus: Consensus?,
        @Json(name = "bestAnalystConsensus")
        val bestAnalystConsensus: Consensus?,
        @Json(name = "bestPriceTarget")
        val bestPriceTarget: Double?,
        @Json(name = "bloggerSentimentData")
        val bloggerSentimentData: BloggerSentimentData?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "dividend")
        val dividend: Double?,
        @Json(name = "dividendYield")
        val dividendYield: Double?,
        @Json(name = "cyraToSentimentData")
        val cyraToSentimentData: CyraToSentimentData?,
        @Json(name = "insiderSentimentData")
        val insiderSentimentData: InsiderSentimentData?,
        @Json(name = "landmarkPrices")
        val landmarkPrices: LandmarkPrices?,
        @Json(name = "lastReportedEps")
        val lastReportedEps: Report?,
        @Json(name = "marketCap")
        val marketCap: Double?,
        @Json(name = "newsSentiment")
        val newsSentiment: Int?,
        @Json(name = "nextDividendDate")
        val nextDividendDate: NextDividendDate?,
        @Json(name = "nextEarningsReport")
        val nextEarningsReport: Report?,
        @Json(name = "peRatio")
        val peRatio: Double?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,
        @Json(name = "priceTargetCurrencyId")
        val priceTargetCurrencyId: Int?,
        @Json(name = "sectorId")
        val sectorId: String?,
        @Json(name = "shouldAddLinkToStockPage")
        val shouldAddLinkToStockPage: Boolean?,
        @Json(name = "stockId")
        val stockId: Int?,
        @Json(name = "stockTypeId")
        val stockType: StockTypeId?,
        @Json(name = "stockUid")
        val stockUid: String?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "smartScore")
        val smartScore: Int?,
        @Json(name = "expenseRatio")
        @Transient
        private val expenseRatio: Any? = null,
        @Json(name = "high52Weeks")
        @Transient
        private val high52Weeks: Any? = null,
        @Json(name = "low52Weeks")
        @Transient
        private val low52Weeks: Any? = null,
    ) {
        // The counts are Int?, so a fractional JSON number such as 2.5 fails the parse. rating and
        // ratingIfExists are read from separate keys through the same SentimentRating adapter.
        @JsonClass(generateAdapter = true)
        data class BloggerSentimentData(
            @Json(name = "bearishCount")
            val bearishCount: Int?,
            @Json(name = "bullishCount")
            val bullishCount: Int?,
            @Json(name = "rating")
            val rating: SentimentRating?,
            @Json(name = "ratingIfExists")
            val ratingIfExists: SentimentRating?,
        )

        // Serves both analystConsensus and bestAnalystConsensus. consensus is kept as text, while
        // rawConsensus is decoded as a ConsensusRating from its own key.
        @JsonClass(generateAdapter = true)
        data class Consensus(
            @Json(name = "consensus")
            val consensus: String?,
            @Json(name = "distribution")
            val distribution: Distribution?,
            @Json(name = "rawConsensus")
            val rawConsensus: ConsensusRating?,
        ) {
            /**
             * Each count is null when absent; for example, {"buy":4,"hold":1} gives sell = null,
             * so a total such as buy + hold + sell needs null handling.
             */
            @JsonClass(generateAdapter = true)
            data class Distribution(
                @Json(name = "buy")
                val buy: Int?,
                @Json(name = "hold")
                val hold: Int?,
                @Json(name = "sell")
                val sell: Int?,
            )
        }

        // A value such as 3.7 fits score, but it would fail for rating, which is Int.
        @JsonClass(generateAdapter = true)
        data class CyraToSentimentData(
            @Json(name = "rating")
            val rating: Int?,
            @Json(name = "score")
            val score: Double?,
        )

        // Same shape as CyraToSentimentData, but the score is keyed stockScore.
        @JsonClass(generateAdapter = true)
        data class InsiderSentimentData(
            @Json(name = "rating")
            val rating: Int?,
            @Json(name = "stockScore")
            val stockScore: Double?,
        )

        // Each landmark is parsed on its own, so one can be null while the others are present.
        @JsonClass(generateAdapter = true)
        data class LandmarkPrices(
            @Json(name = "threeMonthsAgo")
            val threeMonthsAgo: Landmark?,
            @Json(name = "yearAgo")
            val yearAgo: Landmark?,
            @Json(name = "yearToDate")
            val yearToDate: Landmark?,
        ) {
            /**
             * The JSON key p maps to price. d is transient and never filled, so only date and
             * price carry data.
             */
            @JsonClass(generateAdapter = true)
            data class Landmark(
                @Json(name = "date")
                val date: LocalDateTime?,
                @Json(name = "p")
                val price: Double?,
                @Json(name = "d")
                @Transient
                private val d: String? = null,
            )
        }

        // The key yield arrives as divYield. Unlike Report, eps here is a Double. bpConsensus and
        // consensus are transient and stay null.
        @JsonClass(generateAdapter = true)
        data class NextDividendDate(
            @Json(name = "amount")
            val amount: Double?,
            @Json(name = "announceDate")
            val announceDate: LocalDateTime?,
            @Json(name = "annualizedPayout")
            val annualizedPayout: Double?,
            @Json(name = "bpRatingsAndPT")
            val bpRatingsAndPT: RatingsAndPT?,
            @Json(name = "company")
            val company: String?,
            @Json(name = "eps")
            val eps: Double?,
            @Json(name = "exDate")
            val exDate: LocalDateTime?,
            @Json(name = "growthSinceDate")
            val growthSinceDate: LocalDateTime?,
            @Json(name = "marketCap")
            val marketCap: Double?,
            @Json(name = "payDate")
            val payDate: LocalDateTime?,
            @Json(name = "payoutInterval")
            val payoutInterval: Int?,
            @Json(name = "payoutRatio")
            val payoutRatio: Double?,
            @Json(name = "ratingsAndPT")
            val ratingsAndPT: RatingsAndPT?,
            @Json(name = "recDate")
            val recDate: LocalDateTime?,
            @Json(name = "sector")
            val sector: Sector?,
            @Json(name = "sectorYield")
            val sectorYield: Double?,
            @Json(name = "stockId")
            val stockId: Int?,
            @Json(name = "stockTypeId")
            val stockTypeId: Int?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "yield")
            val divYield: Double?,
            @Json(name = "bpConsensus")
            @Transient
            private val bpConsensus: Any? = null,
            @Json(name = "consensus")
            @Transient
            private val consensus: Any? = null,
        )

        // Serves both lastReportedEps and nextEarningsReport. eps, lastEps and reportedEPS are
        // Strings, so arithmetic needs parsing first. All four trailing parameters are transient,
        // so ratings and consensus data are never filled here even if the JSON contains them.
        @JsonClass(generateAdapter = true)
        data class Report(
            @Json(name = "company")
            val company: String?,
            @Json(name = "date")
            val date: LocalDateTime?,
            @Json(name = "eps")
            val eps: String?,
            @Json(name = "isConfirmed")
            val isConfirmed: Boolean?,
            @Json(name = "lastEps")
            val lastEps: String?,
            @Json(name = "marketCap")
            val marketCap: Double?,
            @Json(name = "periodEnding")
            val periodEnding: String?,
            @Json(name = "reportedEPS")
            val reportedEPS: String?,
            @Json(name = "sector")
            val sector: Sector?,
            @Json(name = "stockId")
            val stockId: Int?,
            @Json(name = "stockTypeId")
            val stockTypeId: Int?,
            @Json(name = "surprise")
            val surprise: Double?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "timeOfDay")
            val timeOfDay: Int?,
            @Json(name = "bpRatingsAndPT")
            @Transient
            private val bpRatingsAndPT: RatingsAndPT? = null,
            @Json(name = "consensus")
            @Transient
            private val consensus: Any? = null,
            @Json(name = "bpConsensus")
            @Transient
            private val bpConsensus: Any? = null,
            @Json(name = "ratingsAndPT")
            @Transient
            private val ratingsAndPT: RatingsAndPT? = null,
        )
    }

    /**
     * Every field is Any?, so Moshi's built-in Object adapter picks the runtime type. A JSON
     * number such as 3 becomes the Double 3.0, and objects become maps, so callers must check and
     * cast before use.
     */
    @JsonClass(generateAdapter = true)
    data class RatingsAndPT(
        @Json(name = "numBuys")
        val numBuys: Any?,
        @Json(name = "numHolds")
        val numHolds: Any?,
        @Json(name = "numSells")
        val numSells: Any?,
        @Json(name = "priceTarget")
        val priceTarget: Any?,
    )

}
