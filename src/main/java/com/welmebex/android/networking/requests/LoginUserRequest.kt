/*
 * Request body for logging a user in; fcmToken has a default, so JSON without that key still
 * decodes.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserRequest (
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "email")
    val email: String,
    /**
     * Represents a push notifications token. Optional.
     */
    @Json(name = "fcmToken")
    val fcmToken: String = "",
    @Json(name = "password")
    val password: String
)
