/*
 * Request body carrying a single deviceId string, written under the JSON key "deviceId".
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnregisterFcmTokenRequest(
    @Json(name = "deviceId")
    val deviceId: String
)
