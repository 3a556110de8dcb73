/*
 * Holds a beta value, display name, stock type id and ticker read from JSON; every field is
 * nullable, so any key may be absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MostVolatile(
    @Json(name = "beta")
    val beta: Double?,
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "stockTypeId")
    val stockTypeId: Int?,
    @Json(name = "ticker")
    val ticker: String?
)
