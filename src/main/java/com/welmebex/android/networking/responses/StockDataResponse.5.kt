/*
 * Moshi models for a stock data response; each property reads the JSON key named in its @Json
 * annotation through a generated adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds no properties of its own and only scopes the nested models.
 */
@JsonClass(generateAdapter = true)
class StockDataResponse {
    /**
     * All fields are nullable, so an absent key decodes to null; the sums are read as sent and are
     * never checked against the lists.
     */
    @JsonClass(generateAdapter = true)
    data class CorporateLorviLor(
        @Json(name = "informative") val informative: List<Informative>?,
        @Json(name = "informativeSum") val informativeSum: Int?,
        @Json(name = "nonInformative") val nonInformative: List<NonInformative>?,
        @Json(name = "nonInformativeSum") val nonInformativeSum: Int?,
        @Json(name = "totalSum") val totalSum: Int?
    ) {
        /**
         * Informative and NonInformative have identical fields but remain distinct types, each row
         * pairing an amount and count with a transaction type ID.
         */
        @JsonClass(generateAdapter = true)
        data class Informative(
            @Json(name = "amount") val amount: Double?,
            @Json(name = "count") val count: Int?,
            @Json(name = "transactionTypeID") val transactionTypeID: Int?
        )

        @JsonClass(generateAdapter = true)
        data class NonInformative(
            @Json(name = "amount") val amount: Double?,
            @Json(name = "count") val count: Int?,
            @Json(name = "transactionTypeID") val transactionTypeID: Int?
        )
    }

    /**
     * sharesBought, sharesSold and transBuyAmount are Any?, so Moshi keeps whatever JSON type
     * arrives, a number as Double and an object as Map.
     */
    @JsonClass(generateAdapter = true)
    data class CorporateInsiderTransaction(
        @Json(name = "informativeBuyAmount") val informativeBuyAmount: Double?,
        @Json(name = "informativeBuyCount") val informativeBuyCount: Int?,
        @Json(name = "informativeSellAmount") val informativeSellAmount: Double?,
        @Json(name = "informativeSellCount") val informativeSellCount: Int?,
        @Json(name = "insidersBuyCount") val insidersBuyCount: Int?,
        @Json(name = "insidersSellCount") val insidersSellCount: Int?,
        @Json(name = "month") val month: Int?,
        @Json(name = "sharesBought") val sharesBought: Any?,
        @Json(name = "sharesSold") val sharesSold: Any?,
        @Json(name = "transBuyAmount") val transBuyAmount: Any?,
        @Json(name = "transBuyCount") val transBuyCount: Int?,
        @Json(name = "transSellAmount") val transSellAmount: Double?,
        @Json(name = "transSellCount") val transSellCount: Int?,
        @Json(name = "year") val year: Int?
    )

}
