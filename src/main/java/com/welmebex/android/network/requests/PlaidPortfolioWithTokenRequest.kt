/*
 * Pairs a public token with a broker name, serialized as a JSON object under those two keys.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidPortfolioWithTokenRequest(
    @Json(name = "publicToken")
    val publicToken: String,
    @Json(name = "brokerName")
    val brokerName: String
)
