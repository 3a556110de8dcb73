/*
 * Holds one price bar; date may be null, but Moshi's generated adapter rejects JSON missing any of
 * the four non-nullable prices.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class CryptoHistoricalPricesResponse(
    @Json(name = "date")
    val date: LocalDateTime?,
    @Json(name = "high")
    val high: Double,
    @Json(name = "low")
    val low: Double,
    @Json(name = "open")
    val open: Double,
    @Json(name = "close")
    val close: Double
)
