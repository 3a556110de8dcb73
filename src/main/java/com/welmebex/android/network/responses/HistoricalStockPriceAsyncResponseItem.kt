/*
 * Holds seven nullable values, each read from and written to the JSON key named in its @Json
 * annotation. @JsonClass lets Moshi find HistoricalStockPriceAsyncResponseItemJsonAdapter by name.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class HistoricalStockPriceAsyncResponseItem(
    @Json(name="date")
    val date: LocalDateTime?,
    @Json(name="high")
    val high: Double?,
    @Json(name="low")
    val low: Double?,
    @Json(name="marketPhase")
    val marketPhase: String?,
    @Json(name="open")
    val open: Double?,
    @Json(name="price")
    val price: Double?,
    @Json(name="volume")
    val volume: Double?
)
