/*
 * Holds a preview of expert recommendations decoded by Moshi, with a full and a preview analyst
 * list plus filtered and total counts. Every field is nullable.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertRecommendationPreviewResponse(
    @Json(name = "analysts")
    val analysts: List<ExpertRecommendationResponseItem>?,
    @Json(name = "analystsPreview")
    val analystsPreview: List<ExpertRecommendationResponseItem>?,
    @Json(name = "filteredCount")
    val filteredCount: Int?,
    @Json(name = "total")
    val total: Int?
)
