/*
 * Holds one month's gain with its month and year, all nullable, read from JSON keys of the same
 * names.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthGain(
    @Json(name = "gain")
    val gain: Double?,
    @Json(name = "month")
    val month: Int?,
    @Json(name = "year")
    val year: Int?,
)
