/*
 * Describes the JSON body of an IPO listing for Moshi's generated adapters: upcoming offerings
 * come from the futureIPOs key, while historicalIPOs is private, transient and defaults to null,
 * so decoding leaves it null and nothing outside the class reads it.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class IposResponse(
    @Json(name = "futureIPOs") val futureIPOs: List<FutureIPO?>?,
    @Json(name = "historicalIPOs") @Transient private val historicalIPOs: List<HistoricalIPO>? = null,
) {

    /**
     * One upcoming offering in which every field is nullable, so a missing key decodes to null
     * instead of failing; currencyTypeId and weekOf need adapters for CurrencyType and
     * LocalDateTime from the Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class FutureIPO(
        @Json(name = "currencyTypeId") val currencyTypeId: CurrencyType?,
        @Json(name = "hasLink") val hasLink: Boolean?,
        @Json(name = "market") val market: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "offerAmount") val offerAmount: Double?,
        @Json(name = "price") val price: Double?,
        @Json(name = "priceMax") val priceMax: Double?,
        @Json(name = "priceMin") val priceMin: Double?,
        @Json(name = "shares") val shares: Long?,
        @Json(name = "stockId") val stockId: Any?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "weekOf") val weekOf: LocalDateTime?,
    )

    /**
     * A past offering, typed more plainly than FutureIPO: the currency is a raw Int and the date a
     * String.
     */
    @JsonClass(generateAdapter = true)
    data class HistoricalIPO(
        @Json(name = "currencyTypeId") val currencyTypeId: Int?,
        @Json(name = "date") val date: String?,
        @Json(name = "hasLink") val hasLink: Boolean?,
        @Json(name = "market") val market: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "price") val price: Double?,
        @Json(name = "shares") val shares: Int?,
        @Json(name = "stockId") val stockId: Int?,
        @Json(name = "ticker") val ticker: String?,
    )
}
