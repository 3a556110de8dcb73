/*
 * Moshi decodes a JSON response into these nested data classes: the top level holds two analyst
 * entries, one under "bestAverageReturn" and one under "bestSucessRate", plus a period and a
 * ticker, and each entry carries a current forecast. Every property is nullable, so a missing or
 * null key decodes to null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType

@JsonClass(generateAdapter = true)
data class BestAnalystCoveringResponse(
    @Json(name = "bestAverageReturn")
    val bestAverageReturn: BestCoveringResponseData?,
    @Json(name = "bestSucessRate")
    val bestSucessRate: BestCoveringResponseData?,
    @Json(name = "period")
    val period: CoveringPeriod?,
    @Json(name = "ticker")
    val ticker: String?

) {
    /**
     * Both top-level entries use this one shape, so either entry, or any of its numbers, can be
     * null on its own.
     */
    @JsonClass(generateAdapter = true)
    data class BestCoveringResponseData(

        @Json(name = "averageReturn")
        val averageReturn: Double?,
        @Json(name = "currentForcast")
        val currentForcast: CurrentForcast?,
        @Json(name = "expertImg")
        val expertImg: String?,
        @Json(name = "expertUID")
        val expertUID: String?,
        @Json(name = "firm")
        val firm: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "numberOfRatings")
        val numberOfRatings: Int?,
        @Json(name = "stars")
        val stars: Double?,
        @Json(name = "successRate")
        val successRate: Double?
    ) {
        /**
         * The ignored private quote property needs its default because codegen cannot fill it from
         * JSON. It therefore stays null after decoding, and dates and timestamps remain unparsed
         * strings.
         */
        @JsonClass(generateAdapter = true)
        data class CurrentForcast(
            @Json(name = "actionId")
            val actionId: Int?,
            @Json(name = "convertedPriceTarget")
            val convertedPriceTarget: Double?,
            @Json(name = "convertedPriceTargetCurrency")
            val convertedPriceTargetCurrency: CurrencyType?,
            @Json(name = "convertedPriceTargetCurrencyCode")
            val convertedPriceTargetCurrencyCode: String?,
            @Json(name = "d")
            val d: String?,
            @Json(name = "date")
            val date: String?,
            @Json(name = "id")
            val id: Int?,
            @Json(name = "pos")
            val pos: Int?,
            @Json(name = "priceTarget")
            val priceTarget: Double?,
            @Json(name = "priceTargetCurrency")
            val priceTargetCurrency: CurrencyType?,
            @Json(name = "priceTargetCurrencyCode")
            val priceTargetCurrencyCode: String?,
            @Json(ignore = true)
            private val quote: Any? = null,
            @Json(name = "rD")
            val rD: String?,
            @Json(name = "ratingId")
            val ratingId: RatingType?,
            @Json(name = "site")
            val site: String?,
            @Json(name = "siteName")
            val siteName: String?,
            @Json(name = "time")
            val time: String?,
            @Json(name = "timestamp")
            val timestamp: String?,
            @Json(name = "url")
            val url: String?
        )
    }
}
