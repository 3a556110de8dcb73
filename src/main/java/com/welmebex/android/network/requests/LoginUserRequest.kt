/*
 * Carries the device id, email, FCM token and password as one JSON object whose four keys match
 * the property names.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserRequest(
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "fcmToken")
    val fcmToken: String,
    @Json(name = "password")
    val password: String
)
