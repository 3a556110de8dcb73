/*
 * Request body carrying a single required deviceId, serialized under that JSON key.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnregisterFcmTokenRequest(
    @Json(name="deviceId")
    val deviceId: String,
)
