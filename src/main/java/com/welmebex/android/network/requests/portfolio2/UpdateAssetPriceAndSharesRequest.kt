/*
 * Carries an optional reported date, an optional price and an optional total share count, each
 * mapped to a JSON key of the same name.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAssetPriceAndSharesRequest(
    @Json(name = "reportedDate")
    val reportedDate: String?,

    @Json(name = "reportedPrice")
    val reportedPrice: Double?,

    @Json(name = "totalNumOfShares")
    val totalNumOfShares: Double?
)
