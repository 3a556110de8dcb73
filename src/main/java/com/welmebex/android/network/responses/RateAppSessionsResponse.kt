/*
 * A Moshi-mapped response holding two optional integer session counts.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateAppSessionsResponse(
    @Json(name = "notRatedSessionsInterval")
    val notRatedSessionsInterval: Int?,
    @Json(name = "numberOfSessions")
    val numberOfSessions: Int?
)
