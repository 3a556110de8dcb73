/*
 * Request body with a follow flag, a uid and an optional portfolio id defaulting to null.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeExpertRequest(
    @Json(name = "isFollowing") val isFollowing: Boolean,
    @Json(name = "uid") val uid: String,
    @Json(name = "expertPortfolioId") val expertPortfolioId: Int? = null,
)
