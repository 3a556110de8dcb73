package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.RatingType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class StockDataResponse {

    /**
     * Moshi codegen requires "name" to be present and non-null for every expert. If it is missing,
     * decoding throws instead of producing null.
     */
    @JsonClass(generateAdapter = true)
    class Expert(private val name: String) {

        /**
         * Every field is nullable, so a missing or null key decodes to null instead of failing the
         * whole response. The LocalDateTime fields need a LocalDateTime adapter registered on the
         * Moshi instance, because Moshi has none built in.
         */
        @JsonClass(generateAdapter = true)
        data class Rating(
            @Json(name = "actionId") val actionId: ExpertOperationAction?,
            @Json(name = "convertedPriceTarget") val convertedPriceTarget: Double?,
            @Json(name = "convertedPriceTargetCurrency") val convertedPriceTargetCurrency: Int?,
            @Json(name = "convertedPriceTargetCurrencyCode") val convertedPriceTargetCurrencyCode: CurrencyType?,
            @Json(name = "d") val d: String?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "id") val id: Int?,
            @Json(name = "pos") val pos: Int?,
            @Json(name = "priceTarget") val priceTarget: Double?,
            @Json(name = "priceTargetCurrency") val priceTargetCurrency: Int?,
            @Json(name = "priceTargetCurrencyCode") val priceTargetCurrencyCode: CurrencyType?,
            @Json(name = "quote") val quote: Quote?,
            @Json(name = "rD") val rD: LocalDateTime?,
            @Json(name = "ratingId") val ratingId: RatingType?,
            @Json(name = "site") val site: String?,
            @Json(name = "siteName") val siteName: String?,
            @Json(name = "time") val time: String?,
            @Json(name = "timestamp") val timestamp: LocalDateTime?,
            @Json(name = "url") val url: String?,
        ) {
            /**
             * Decoded from a rating's "quote" object, whose own "quote" key holds plain text.
             */
            @JsonClass(generateAdapter = true)
            data class Quote(
                @Json(name = "date") val date: LocalDateTime?,
                @Json(name = "link") val link: String?,
                @Json(name = "quote") val quote: String?,
                @Json(name = "site") val site: String?,
                @Json(name = "siteName") val siteName: String?,
                @Json(name = "title") val title: String?
            )
        }
    }

}
