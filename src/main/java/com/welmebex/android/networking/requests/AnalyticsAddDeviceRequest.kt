/*
 * Carries four required device-registration fields for analytics; userId travels under the JSON
 * key "UserUID", and the other keys match their property names.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsAddDeviceRequest(
    @Json(name = "uniqueVendorId")
    val uniqueVendorId: String,
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "installationTime")
    val installationTime: Long,
    @Json(name = "UserUID")
    val userId: String
)
