/*
 * Defines the Moshi-decoded shape of stock data, nesting an Expert with a name, the Expert's
 * Rating, and the Rating's Quote. Each class has `@JsonClass(generateAdapter = true)`, so Moshi
 * codegen builds its adapter, and each `@Json` name matches its property exactly. Every property
 * is nullable, so decoding tolerates sparse JSON. The `LocalDateTime` fields need an adapter
 * registered on the Moshi instance, because Moshi has none built in.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.RatingType
import java.time.LocalDateTime

/**
 * Declares no properties of its own and only scopes the nested types, so decoding any JSON object
 * into it yields an empty instance.
 */
@JsonClass(generateAdapter = true)
class StockDataResponse {
    @JsonClass(generateAdapter = true)
    data class Expert(
        @Json(name = "name")
        val name: String? = null,
    ) {

        /**
         * No parameter has a default, but all are nullable, so an absent key or a JSON null
         * becomes null. The price target comes in a raw form and a converted form, and each form
         * carries its own numeric currency and `CurrencyType` code.
         */
        @JsonClass(generateAdapter = true)
        data class Rating(
            @Json(name = "actionId")
            val actionId: ExpertOperationAction?,
            @Json(name = "convertedPriceTarget")
            val convertedPriceTarget: Double?,
            @Json(name = "convertedPriceTargetCurrency")
            val convertedPriceTargetCurrency: Int?,
            @Json(name = "convertedPriceTargetCurrencyCode")
            val convertedPriceTargetCurrencyCode: CurrencyType?,
            @Json(name = "d")
            val d: String?,
            @Json(name = "date")
            val date: LocalDateTime?,
            @Json(name = "id")
            val id: Int?,
            @Json(name = "pos")
            val pos: Int?,
            @Json(name = "priceTarget")
            val priceTarget: Double?,
            @Json(name = "priceTargetCurrency")
            val priceTargetCurrency: Int?,
            @Json(name = "priceTargetCurrencyCode")
            val priceTargetCurrencyCode: CurrencyType?,
            @Json(name = "quote")
            val quote: Quote?,
            @Json(name = "rD")
            val rD: LocalDateTime?,
            @Json(name = "ratingId")
            val ratingId: RatingType?,
            @Json(name = "site")
            val site: String?,
            @Json(name = "siteName")
            val siteName: String?,
            @Json(name = "time")
            val time: String?,
            @Json(name = "timestamp")
            val timestamp: LocalDateTime?,
            @Json(name = "url")
            val url: String?
        ) {

            // Has the same `site` and `siteName` keys as Rating, but they are decoded separately
            // here.
            @JsonClass(generateAdapter = true)
            data class Quote(
                @Json(name = "date")
                val date: LocalDateTime?,
                @Json(name = "link")
                val link: String?,
                @Json(name = "quote")
                val quote: String?,
                @Json(name = "site")
                val site: String?,
                @Json(name = "siteName")
                val siteName: String?,
                @Json(name = "title")
                val title: String?
            )
        }
    }
}
