/*
 * Wraps one required ticker string, sent as JSON under the key ticker.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveFromWatchlistRequest(
    @Json(name = "ticker")
    val ticker: String
)
