/*
 * Describes a stock data JSON reply for Moshi, whose generated adapters map each wire key named in
 * @Json onto a Kotlin property. The outer response carries only a ticker. The nested classes
 * describe a blogger sentiment entry and an insider confidence entry. Every field is nullable, so
 * a JSON null decodes without error.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ticker defaults to null, so a reply that omits the key still builds an instance.
 */
@JsonClass(generateAdapter = true)
data class StockDataResponse(

    @Json(name = "ticker")
    val ticker: String? = null,

) {

    /**
     * Pairs one blogger entry with one insider entry, and each defaults to null when the object
     * leaves it out.
     */
    @JsonClass(generateAdapter = true)
    data class TalneVoBySector(

        @field:Json(name = "blogger")
        val blogger: Blogger? = null,

        @field:Json(name = "insider")
        val insider: Insider? = null,

        ) {

        @JsonClass(generateAdapter = true)
        data class Blogger(

            @Json(name = "name")
            val name: String?,

            @Json(name = "sentiment")
            val sentiment: Sentiment?,

            @Json(name = "ticker")
            val ticker: String?
        ) {

            /**
             * bearish, bullish and neutral are read as text beside their integer counts. Moshi
             * rejects a fractional number such as 1.5 in an Int field like score.
             */
            @JsonClass(generateAdapter = true)
            data class Sentiment(

                @Json(name = "avg")
                val avg: Double?,

                @Json(name = "bearish")
                val bearish: String?,

                @Json(name = "bearishCount")
                val bearishCount: Int?,

                @Json(name = "bullish")
                val bullish: String?,

                @Json(name = "bullishCount")
                val bullishCount: Int?,

                @Json(name = "neutral")
                val neutral: String?,

                @Json(name = "neutralCount")
                val neutralCount: Int?,

                @Json(name = "score")
                val score: Int?
            )
        }

        @JsonClass(generateAdapter = true)
        data class Insider(

            @Json(name = "confidenceSignal")
            val confidenceSignal: ConfidenceSignal?,

            @Json(name = "name")
            val name: String?,

            @Json(name = "ticker")
            val ticker: String?
        ) {

            /**
             * score must be a whole number, while sectorScore and stockScore accept fractions such
             * as 0.75.
             */
            @JsonClass(generateAdapter = true)
            data class ConfidenceSignal(

                @Json(name = "score")
                val score: Int?,

                @Json(name = "sectorScore")
                val sectorScore: Double?,

                @Json(name = "stockScore")
                val stockScore: Double?
            )
        }
    }

}
