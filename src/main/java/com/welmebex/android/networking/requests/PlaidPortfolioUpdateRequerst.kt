/*
 * Holds the expertid and public_token strings sent as one JSON object; neither may be null.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidPortfolioUpdateRequerst(
    @Json(name = "expertid")
    val expertid: String,
    @Json(name = "public_token")
    val publicToken: String
)
