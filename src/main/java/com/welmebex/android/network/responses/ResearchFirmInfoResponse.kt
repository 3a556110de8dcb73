/*
 * Holds a research firm's info as parsed from JSON. Every property is nullable, so a key that is
 * absent or null leaves it null. actionDistribution reuses ExpertInfoResponse's rating
 * distribution type, and bestPerformingSector accepts any JSON value untyped.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResearchFirmInfoResponse(
    @Json(name = "actionDistribution")
    val actionDistribution: ExpertInfoResponse.RatingDistribution?,
    @Json(name = "averageReturn")
    val averageReturn: Double?,
    @Json(name = "bestPerformingSector")
    val bestPerformingSector: Any?,
    @Json(name = "firmId")
    val firmId: Int?,
    @Json(name = "firmName")
    val firmName: String?,
    @Json(name = "numberOfAnalysts")
    val numberOfAnalysts: Int?,
    @Json(name = "numberOfRatings")
    val numberOfRatings: Int?,
    @Json(name = "successRate")
    val successRate: Double?
)
