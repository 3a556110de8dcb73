/*
 * Carries a single ticker string, serialized as a one-key JSON object.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveFromWatchlistRequest(
    @Json(name = "ticker") val ticker: String
)
