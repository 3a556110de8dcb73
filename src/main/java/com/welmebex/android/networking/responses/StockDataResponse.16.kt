/*
 * Models a stock data JSON payload for Moshi, which generates an adapter for each class marked
 * with generateAdapter. Every nested field is nullable, so an absent or null key gives null rather
 * than a parse failure.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ticker is non-null, so Moshi throws when its key is missing or null. Insiders is transient, so
 * the adapter skips it both ways and it keeps its null default unless set in code.
 */
@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Json(name = "ticker")
    val ticker: String,
    @Transient
    val insiders: List<Insider>? = null,
) {

    @JsonClass(generateAdapter = true)
    data class TalneVoBySector(
        @Json(name = "analysts")
        val analysts: List<Analyst>?,
        @Json(name = "bloggers")
        val bloggers: List<Blogger>?,
        @Json(name = "insiders")
        val insiders: List<Insider>?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Analyst(
            @Json(name = "consensusData")
            val consensusData: ConsensusData?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "ticker")
            val ticker: String?,
        ) {
            /**
             * The fields d and priceTarget are typed Any?, so Moshi fills them with whatever
             * standard value the JSON holds, such as a map, list, string, double or boolean.
             */
            @JsonClass(generateAdapter = true)
            data class ConsensusData(
                @Json(name = "bench")
                val bench: Int?,
                @Json(name = "d")
                val d: Any?,
                @Json(name = "isLatest")
                val isLatest: Int?,
                @Json(name = "mStars")
                val mStars: Int?,
                @Json(name = "nB")
                val nB: Int?,
                @Json(name = "nH")
                val nH: Int?,
                @Json(name = "nS")
                val nS: Int?,
                @Json(name = "period")
                val period: Int?,
                @Json(name = "priceTarget")
                val priceTarget: Any?,
                @Json(name = "rating")
                val rating: Int?
            )
        }
    }

    /**
     * A fractional JSON number in score or volatilityLevelRating makes Moshi throw, since both are
     * Int.
     */
    @JsonClass(generateAdapter = true)
    data class WelmebexStockScore(
        @Json(name = "assetGrowth")
        val assetGrowth: Double?,
        @Json(name = "returnOnAssets")
        val returnOnAssets: Double?,
        @Json(name = "returnOnEquity")
        val returnOnEquity: Double?,
        @Json(name = "score")
        val score: Int?,
        @Json(name = "simpleMovingAverage")
        val simpleMovingAverage: Double?,
        @Json(name = "sixMonthsMomentum")
        val sixMonthsMomentum: Double?,
        @Json(name = "twelveMonthsMomentum")
        val twelveMonthsMomentum: Double?,
        @Json(name = "volatilityLevel")
        val volatilityLevel: Double?,
        @Json(name = "volatilityLevelRating")
        val volatilityLevelRating: Int?
    )
}
