/*
 * Holds five nullable values read from a JSON object, each bound to its key by @Json, and
 * @JsonClass(generateAdapter = true) lets Moshi find ExpertStockInfoResponseJsonAdapter for this
 * class.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertStockInfoResponse(
    @Json(name = "avgProfit")
    val avgProfit: Double?,
    @Json(name = "goodRecs")
    val goodRecs: Int?,
    @Json(name = "lastRatingPrice")
    val lastRatingPrice: Double?,
    @Json(name = "ratings")
    val ratings: List<ExpertStocksResponseItem.StockRatingData>?,
    @Json(name = "totalRecs")
    val totalRecs: Int?
)
