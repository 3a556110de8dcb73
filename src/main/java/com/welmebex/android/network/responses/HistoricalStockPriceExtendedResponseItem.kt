/*
 * Holds eight nullable values mapped by their @Json keys. Unlike
 * HistoricalStockPriceAsyncResponseItem, it adds close and previousClose and drops marketPhase.
 * @JsonClass asks Moshi for an adapter class named after this type.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class HistoricalStockPriceExtendedResponseItem(
    @Json(name="volume")
    val volume: Double?,
    @Json(name="high")
    val high: Double?,
    @Json(name="low")
    val low: Double?,
    @Json(name="open")
    val open: Double?,
    @Json(name="close")
    val close: Double?,
    @Json(name="previousClose")
    val previousClose: Double?,
    @Json(name="price")
    val price: Double?,
    @Json(name="date")
    val date: LocalDateTime?,
)
