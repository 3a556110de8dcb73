/*
 * Carries a new purchase price for one ticker in one portfolio as a JSON body, and any of its
 * fields may be null.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeHoldingPurchasePriceRequest(
    @Json(name = "executionPrice")
    val executionPrice: String?,
    @Json(name = "portfolioId")
    val portfolioId: Int?,
    @Json(name = "ticker")
    val ticker: String?
)
