/*
 * Holds the isFollowing flag and uid sent as JSON, with portfolioId left null and setLastRead true
 * unless given.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeExpertRequest(
    @Json(name = "isFollowing") val isFollowing: Boolean,
    @Json(name = "uid") val uid: String,
    @Json(name = "portfolioId") val expertPortfolioId: Int? = null,
    @Json(name = "setLastRead") val setLastRead: Boolean = true,
)
