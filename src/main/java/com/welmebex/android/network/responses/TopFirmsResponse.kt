/*
 * Models a JSON object that holds a list of ranked firms and a total count, with Moshi-generated
 * adapters decoding both the outer object and each nested firm from camelCase keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a body that lacks firms or total still parses and leaves that field
 * null.
 */
@JsonClass(generateAdapter = true)
data class TopFirmsResponse(
    @Json(name = "firms")
    val firms: List<Firm>?,
    @Json(name = "total")
    val total: Int?
) {
    /**
     * actionDistribution reuses ExpertInfoResponse.RatingDistribution, so any change to that type
     * also changes how this field is read.
     */
    @JsonClass(generateAdapter = true)
    data class Firm(
        @Json(name = "actionDistribution")
        val actionDistribution: ExpertInfoResponse.RatingDistribution?,
        @Json(name = "averageReturn")
        val averageReturn: Double?,
        @Json(name = "bestPerformingSector")
        val bestPerformingSector: Int?,
        @Json(name = "firmName")
        val firmName: String?,
        @Json(name = "numberOfAnalysts")
        val numberOfAnalysts: Int?,
        @Json(name = "numberOfRatings")
        val numberOfRatings: Int?,
        @Json(name = "rank")
        val rank: Int?,
        @Json(name = "successRate")
        val successRate: Double?
    )
}
