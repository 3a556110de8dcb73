/*
 * Holds the IsEnabled flag and channel type sent as JSON, with type defaulting to Push.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleAlertSettingsRequest(
    @Json(name = "IsEnabled") val isEnabled: Boolean,
    @Json(name = "NotificationChannelType") val type: String = "Push"
)
