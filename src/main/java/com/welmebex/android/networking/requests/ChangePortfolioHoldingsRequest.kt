/*
 * Request body that changes a holding's share count from prevNumShares to newNumShares, with
 * portfolioId sent under the JSON name id.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePortfolioHoldingsRequest(
    @Json(name = "id")
    val portfolioId: Int,
    @Json(name = "ticker")
    val ticker: String,
    @Json(name = "newNumShares")
    val newNumShares: Int,
    @Json(name = "prevNumShares")
    val prevNumShares: Int,
)
