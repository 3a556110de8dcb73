/*
 * Carries a gain with its month and year, all nullable, with a generated Moshi adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter= true)
data class MonthGain(
    @Json(name = "gain")
    val gain: Double?,
    @Json(name = "month")
    val month: Int?,
    @Json(name = "year")
    val year: Int?
)
