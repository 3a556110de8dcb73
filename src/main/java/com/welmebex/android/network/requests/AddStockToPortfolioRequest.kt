/*
 * Request body with a nullable id and a nullable ticker string, whose JSON key is "tickers".
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddStockToPortfolioRequest(
    @Json(name = "id") val id: Int?,
    @Json(name = "tickers") val tickersCommaDelimited: String?
)
