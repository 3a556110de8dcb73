/*
 * Carries an optional cash value and portfolio name; either may be null, and the JSON keys are
 * capitalized.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePortfolioRequest(
    @Json(name = "CashValue")
    val cashValue: Double?,
    @Json(name = "PortfolioName")
    val portfolioName: String?
)
