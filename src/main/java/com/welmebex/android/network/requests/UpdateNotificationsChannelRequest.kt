/*
 * Request body that pairs a minimum star count with notification entries; both are non-null, so
 * the generated Moshi adapter requires them.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.network.responses.UserNotificationsResponse.NotificationsData

@JsonClass(generateAdapter = true)
data class UpdateNotificationsChannelRequest(
    @Json(name = "minimalStars")
    val minimalStars: Int,
    @Json(name = "notifications")
    val notifications: List<NotificationsData>
)
