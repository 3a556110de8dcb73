package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Since prices is non-null, a missing or null "prices" key makes the generated adapter throw
 * rather than give an empty list.
 */
@JsonClass(generateAdapter = true)
class StockDataResponse (
    private val prices : List<Price>)
{

    @JsonClass(generateAdapter = true)
    class PortfolioHoldingData {

        /**
         * Nullable fields let a missing key or JSON null decode as null instead of failing the
         * whole response.
         */
        @JsonClass(generateAdapter = true)
        data class InsiderSentimentData(
            @Json(name = "rating")
            val rating: Int?,
            @Json(name = "stockScore")
            val stockScore: Double?
        )

        /**
         * The three nested classes read the same keys, so a key change must be repeated in each.
         */
        @JsonClass(generateAdapter = true)
        data class LandmarkPrices(
            @Json(name = "threeMonthsAgo")
            val threeMonthsAgo: ThreeMonthsAgo?,
            @Json(name = "yearAgo")
            val yearAgo: YearAgo?,
            @Json(name = "yearToDate")
            val yearToDate: YearToDate?
        ) {
            @JsonClass(generateAdapter = true)
            data class ThreeMonthsAgo(
                @Json(name = "d")
                val d: String?,
                @Json(name = "date")
                val date: String?,
                @Json(name = "p")
                val p: Double?
            )

            @JsonClass(generateAdapter = true)
            data class YearAgo(
                @Json(name = "d")
                val d: String?,
                @Json(name = "date")
                val date: String?,
                @Json(name = "p")
                val p: Double?
            )

            @JsonClass(generateAdapter = true)
            data class YearToDate(
                @Json(name = "d")
                val d: String?,
                @Json(name = "date")
                val date: String?,
                @Json(name = "p")
                val p: Double?
            )

        }
    }
}
