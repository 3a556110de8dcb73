/*
 * Request body that pairs a public token string with an integer portfolio id, and Moshi generates
 * its adapter.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSyncedPortfoliosWithNewTokenRequest(
    @Json(name = "publicToken")
    val publicToken: String,
    @Json(name = "portfolioId")
    val portfolioId: Int
)
