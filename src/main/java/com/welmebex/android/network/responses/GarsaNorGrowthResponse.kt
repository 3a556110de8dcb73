/*
 * Groups a monthly change value with the current-month and last-year period figures; each part is
 * nullable, so absent keys decode as null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarsaNorGrowthResponse(
    @Json(name = "monthlyChange")
    val monthlyChange: Double?,
    @Json(name = "garsaNorCurrentMonth")
    val garsaNorCurrentMonth: GarsaNorCurrentMonth?,
    @Json(name = "garsaNorLastYearPeriod")
    val garsaNorLastYearPeriod: GarsaNorLastYearPeriod?
)
