/*
 * Request body carrying one deviceId string under the JSON key "deviceId".
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnregisterRequest(
    @Json(name = "deviceId")
    val deviceId: String
)
