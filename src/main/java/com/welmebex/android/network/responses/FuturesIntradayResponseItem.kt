/*
 * Holds one futures quote read from JSON, with every field nullable so that missing or null keys
 * never fail parsing; @JsonClass asks Moshi to use a generated adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuturesIntradayResponseItem(
        @Json(name = "currency") val currency: String?,
        @Json(name = "exchangeName") val exchangeName: String?,
        @Json(name = "lastPrice") val lastPrice: Double?,
        @Json(name = "lastTradeTime") val lastTradeTime: String?,
        @Json(name = "previousClose") val previousClose: Double?,
        @Json(name = "symbol") val symbol: String?
)
