/*
 * Wraps a nullable list of nullable news items under a single "news" key.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStockNewsResponse(
    @Json(name = "news")
    val news: List<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem?>?
)
