/*
 * Wraps one required integer portfolio id, sent as JSON under the key portfolioId.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidSyncPortfolioRequest(
    @Json(name = "portfolioId")
    val portfolioId: Int
)
