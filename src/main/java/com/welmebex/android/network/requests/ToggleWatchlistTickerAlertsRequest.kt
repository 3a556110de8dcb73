/*
 * Request body naming a ticker and whether alerts are sent for it, under matching JSON keys.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleWatchlistTickerAlertsRequest(
    @Json(name = "ticker")
    val ticker: String,

    @Json(name = "sendAlerts")
    val sendAlerts: Boolean
)
