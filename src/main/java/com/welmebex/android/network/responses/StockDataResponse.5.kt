package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StockDataResponse {
    /**
     * Every field is nullable, so a missing or null key decodes to null instead of failing. The
     * sums are read as sent and are not computed from the lists.
     */
    @JsonClass(generateAdapter = true)
    data class CorporateLorviLor(
        @Json(name = "informative") val informative: List<Informative>?,
        @Json(name = "informativeSum") val informativeSum: Int?,
        @Json(name = "nonInformative") val nonInformative: List<NonInformative>?,
        @Json(name = "nonInformativeSum") val nonInformativeSum: Int?,
        @Json(name = "totalSum") val totalSum: Int?
    ) {
        @JsonClass(generateAdapter = true)
        data class Informative(

            @Json(name = "amount") val amount: Double?,
            @Json(name = "count") val count: Int?,
            @Json(name = "transactionTypeID") val transactionTypeID: Int?
        )

        /**
         * Same fields as Informative, kept as a separate type.
         */
        @JsonClass(generateAdapter = true)
        data class NonInformative(
            @Json(name = "amount") val amount: Double?,
            @Json(name = "count") val count: Int?,
            @Json(name = "transactionTypeID") val transactionTypeID: Int?
        )
    }

    /**
     * sharesBought, sharesSold and transBuyAmount are Any?, so Moshi picks the type from the JSON:
     * a number becomes Double, a string String, an object Map. Check the type before use.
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
