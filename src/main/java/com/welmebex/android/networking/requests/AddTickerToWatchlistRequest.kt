/*
 * Watchlist request body sent as "SendAlerts" and "ticker"; sendAlerts defaults to false if
 * omitted.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTickerToWatchlistRequest(
    @Json(name="SendAlerts")
    val sendAlerts: Boolean = false,
    @Json(name="ticker")
    val ticker: String
)
