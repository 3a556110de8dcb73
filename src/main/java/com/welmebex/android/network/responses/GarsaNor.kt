/*
 * Holds one data point from a network response: a nullable value tagged with country code, date,
 * device type and visitor type, decoded through Moshi's generated adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class GarsaNor(
    @Json(name = "countryCode")
    val countryCode: String?,
    @Json(name = "date")
    val date: LocalDateTime?,
    @Json(name = "deviceType")
    val deviceType: DeviceType?,
    @Json(name = "value")
    val value: Long?,
    @Json(name = "visitorType")
    val visitorType: VisitorType?
)
