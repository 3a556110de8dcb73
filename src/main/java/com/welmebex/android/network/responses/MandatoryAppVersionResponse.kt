/*
 * Carries the minimum Android app version, while Moshi excludes iOSMinVersion from JSON.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandatoryAppVersionResponse(
    val androidMinVersion: String? = null,
    @Json(ignore = true)
    private val iOSMinVersion: String? = null
)
