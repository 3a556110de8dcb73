/*
 * Request body pairing a required fcmToken with a required deviceId, neither having a default.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFcmTokenRequest(
    @Json(name="fcmToken")
    val fcmToken: String,
    @Json(name="deviceId")
    val deviceId: String,
)
