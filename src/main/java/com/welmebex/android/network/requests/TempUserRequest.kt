/*
 * Holds a device id and FCM token, both required, serialized under the same JSON key names.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempUserRequest(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "fcmToken") val fcmToken: String
)
