/*
 * Request body with a required deviceId and an fcmToken that has a default when omitted.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempUserRequest(
    @Json(name="deviceId")
    val deviceId: String,
    @Json(name="fcmToken")
    val fcmToken: String = ""
)
