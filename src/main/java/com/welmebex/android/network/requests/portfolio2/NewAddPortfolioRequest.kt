/*
 * Request body for a new portfolio, where Tickers defaults to an empty list when the constructor
 * omits it.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewAddPortfolioRequest(
    @Json(name = "CashValue") val cashValue: Int,
    @Json(name = "PortfolioName") val portfolioName: String,
    @Json(name = "Tickers") val tickers: List<String> = emptyList()
)
