/*
 * Groups the JSON response shapes for stock performance prices: a Ticker holds an optional symbol
 * and a required list of dated price and volume entries.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

class StockPerformancePricesResponse {

    @JsonClass(generateAdapter = true)
    data class Ticker(
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "prices") val prices: List<StockPerformancePricesResponseItem>
    )

    /**
     * Price and volume fall back to 0.0 when absent from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class StockPerformancePricesResponseItem(
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "price") val price: Double = 0.0,
            @Json(name = "volume") val volume: Double = 0.0
    )

}
