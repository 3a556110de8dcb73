/*
 * Holds the nullable portfolio id and slug that Moshi reads from a response's portfolioId and slug
 * keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPortfolioPublicFirstTimeResponse (
    @Json(name = "portfolioId") val portfolioId: Int?,
    @Json(name = "slug") val slug: String?,
)
