/*
 * Request body with a uid, an optional expert portfolio id and a setLastRead flag that defaults to
 * true.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnsubscribeExpertRequest(
    @Json(name = "uid") val uid: String,
    @Json(name = "portfolioId") val expertPortfolioId: Int? = null,
    @Json(name="setLastRead") val setLastRead: Boolean = true
)
