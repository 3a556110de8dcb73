/*
 * Holds the list of news items decoded from a JSON object's news key.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStockNewsResponse(
    @Json(name = "news")
    val news: List<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>?
)
