/*
 * Holds the side-menu banner fields read from JSON: an optional start and end time and two
 * background image URL strings, any of which may be absent or null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class RemoteSideMenuBannerResponse(
    @Json(name = "startDate") val startDate: LocalDateTime?,
    @Json(name = "endDate") val endDate: LocalDateTime?,
    @Json(name = "backgroundImageDarkModeUrl") val bgImageDark: String?,
    @Json(name = "backgroundImageDarkLightUrl") val bgImageDarkLight: String?,
)
