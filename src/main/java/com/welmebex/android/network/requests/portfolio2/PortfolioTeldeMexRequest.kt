/*
 * Holds a single nullable note, which is sent to and read from JSON under the key Note.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioTeldeMexRequest(
    @Json(name = "Note")
    val note: String?
)
