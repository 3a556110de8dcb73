/*
 * Describes the JSON shape of a stock data reply for Moshi, which generates an adapter for each
 * class marked @JsonClass(generateAdapter = true). The top-level list under "prices" is private,
 * so code outside the class cannot read it. Nested types model sentiment scores and reference
 * prices at earlier points in time. Every property is nullable, so an absent or null key decodes
 * to null instead of failing.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.SentimentRating

@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Json(name = "prices") private val prices: List<Price>?
) {

    /**
     * Declares no properties of its own and serves only to group the nested types.
     */
    @JsonClass(generateAdapter = true)
    class PortfolioHoldingData {

        @JsonClass(generateAdapter = true)
        data class BloggerSentimentData(
            @Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "rating") val rating: SentimentRating?,
            @Json(name = "ratingIfExists") val ratingIfExists: SentimentRating?,
        )

        @JsonClass(generateAdapter = true)
        data class CyraToSentimentData(
            @Json(name = "rating") val rating: Int?,
            @Json(name = "score") val score: Double?
        )

        @JsonClass(generateAdapter = true)
        data class InsiderSentimentData(
            @Json(name = "rating") val rating: Int?,
            @Json(name = "stockScore") val stockScore: Double?
        )

        /**
         * Each of the three keys maps to its own class. The three classes have the same fields but
         * are distinct types, so one cannot be passed where another is expected.
         */
        @JsonClass(generateAdapter = true)
        data class LandmarkPrices(
            @Json(name = "threeMonthsAgo") val threeMonthsAgo: ThreeMonthsAgo?,
            @Json(name = "yearAgo") val yearAgo: YearAgo?,
            @Json(name = "yearToDate") val yearToDate: YearToDate?
        ) {
            @JsonClass(generateAdapter = true)
            data class ThreeMonthsAgo(
                @Json(name = "d") val d: String?,
                @Json(name = "date") val date: String?,
                @Json(name = "p") val p: Double?
            )

            @JsonClass(generateAdapter = true)
            data class YearAgo(
                @Json(name = "d") val d: String?,
                @Json(name = "date") val date: String?,
                @Json(name = "p") val p: Double?
            )

            @JsonClass(generateAdapter = true)
            data class YearToDate(
                @Json(name = "d") val d: String?,
                @Json(name = "date") val date: String?,
                @Json(name = "p") val p: Double?
            )
        }

    }

}
