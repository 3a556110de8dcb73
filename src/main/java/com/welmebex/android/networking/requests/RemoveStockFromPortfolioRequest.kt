/*
 * Request body that pairs portfolio "id" with the "ticker" string, stored in tickers.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveStockFromPortfolioRequest(
  @Json(name = "id") val id: Int,
  @Json(name = "ticker") val tickers: String
)
