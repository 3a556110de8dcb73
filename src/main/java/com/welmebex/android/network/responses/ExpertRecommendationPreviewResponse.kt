/*
 * Holds a decoded expert recommendation preview, where every property and each list element may be
 * null when the JSON omits or nulls it.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertRecommendationPreviewResponse(
    @Json(name = "analysts") val analysts: List<ExpertRecommendationResponseItem?>?,
    @Json(name = "analystsPreview") val analystsPreview: List<ExpertRecommendationResponseItem?>?,
    @Json(name = "filteredCount") val filteredCount: Int?,
    @Json(name = "total") val total: Int?
)
