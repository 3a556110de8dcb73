/*
 * Holds the isExpert flag and the portfolio list decoded from a JSON object; either may be null.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.Portfolio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserPortfoliosResposne(
    @Json(name = "isExpert")
    val isExpert: Boolean?,
    @Json(name = "portfolios")
    val portfolios: List<Portfolio>?
)
