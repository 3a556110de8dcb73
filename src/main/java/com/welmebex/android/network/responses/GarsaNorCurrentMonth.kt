/*
 * Pairs a date with its visit count; both are nullable, so absent keys decode as null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class GarsaNorCurrentMonth(
    @Json(name = "date")
    val date: LocalDateTime?,
    @Json(name = "visits")
    val visits: Long?
)
