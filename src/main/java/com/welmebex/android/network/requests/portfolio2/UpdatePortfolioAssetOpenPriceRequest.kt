/*
 * Carries a single required open price, sent under the JSON key openPrice.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePortfolioAssetOpenPriceRequest(
    @Json(name = "openPrice")
    val openPrice : Double)
