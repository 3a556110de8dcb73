/*
 * Carries an integer portfolio id, written to JSON under the key id.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemovePortfolioRequest(
    @Json(name = "id") val portfolioId: Int
)
