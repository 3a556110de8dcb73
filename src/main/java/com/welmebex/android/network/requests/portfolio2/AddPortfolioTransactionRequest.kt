/*
 * Request body for recording a portfolio transaction, where Moshi maps each property to a JSON key
 * of the same name, all required.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPortfolioTransactionRequest(
    @Json(name = "action") val action: Int,
    @Json(name = "assetId") val assetId: Int,
    @Json(name = "numOfShares") val numOfShares: Double,
    @Json(name = "reportedDate") val reportedDate: String,
    @Json(name = "reportedPrice") val reportedPrice: Double
)
