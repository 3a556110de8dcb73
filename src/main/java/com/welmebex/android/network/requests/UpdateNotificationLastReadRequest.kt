/*
 * Request whose date defaults to the local date-time at construction, formatted as ISO without a
 * zone.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class UpdateNotificationLastReadRequest(
    val date: String = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.now()),
)
