/*
 * Models a price-history response as a JSON array of date, price and volume items, plus a Ticker
 * object that pairs a ticker string with its list of prices.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

class StockPerformancePricesResponse :
    ArrayList<StockPerformancePricesResponse.StockPerformancePricesResponseItem>() {

    @JsonClass(generateAdapter = true)
    data class StockPerformancePricesResponseItem(
        @Json(name = "date")
        val `date`: LocalDateTime?,
        @Json(name = "price")
        val price: Double = 0.0,
        @Json(name = "volume")
        val volume: Double = 0.0
    )

    @JsonClass(generateAdapter = true)
    data class Ticker(
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "prices")
        val prices: List<StockPerformancePricesResponseItem>
    )
}
