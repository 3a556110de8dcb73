/*
 * Request body pairing an FCM token with a device id; both are required strings.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFcmTokenRequest(
    @Json(name = "fcmToken") val fcmToken: String,
    @Json(name = "deviceId") val deviceId: String,
)
