/*
 * Holds a ticker and an alerts flag, false unless given, under JSON keys "SendAlerts" and
 * "ticker".
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTickerToWatchlistRequest(
    @Json(name = "SendAlerts") val sendAlerts : Boolean = false,
    @Json(name = "ticker") val ticker: String
)
