/*
 * Request body for creating a portfolio, sent as {"name": ...}.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPortfolioRequest(
    @Json(name="name")
    val portfolioName: String
)
