/*
 * Request body carrying stock listing tickers, serialized by Moshi under the key
 * StockListingTickers.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAssetsToPortfolioRequest(
    @Json(name = "StockListingTickers") val stockListingTickers: List<String>
)
