/*
 * Response body for a portfolio creation; both fields may be null or absent.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidCreatePortfolioResponse(
    @Json(name = "PortfolioIds")
    val portfolioIds: List<Int?>?,
    @Json(name = "ResponseError")
    val responseError: Any?
)
