/*
 * Request body with one date string that defaults to the current local time in ISO local date-time
 * form.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class UpdateNotificationLastReadRequest(
    val date: String = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        .format(LocalDateTime.now())
)
