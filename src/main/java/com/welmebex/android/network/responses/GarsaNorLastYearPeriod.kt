/*
 * Pairs a date with a visit count, and either one may be null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class GarsaNorLastYearPeriod(
    @Json(name = "date") val date: LocalDateTime?,
    @Json(name = "visits") val visits: Long?
)
