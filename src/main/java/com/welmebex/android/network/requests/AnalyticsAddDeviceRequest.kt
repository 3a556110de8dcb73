/*
 * Holds two string identifiers, a Long installation time and a user id, all required, with userId
 * mapped to JSON key "UserUID".
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsAddDeviceRequest (@Json(name = "uniqueVendorId") val uniqueVendorId : String,
                                      @Json(name = "deviceId") val deviceId : String,
                                      @Json(name = "installationTime") val installationTime : Long,
                                      @Json(name = "UserUID") val userId: String
)
