/*
 * Carries nullable share count, price and ticker fields, each read from the JSON key of the same
 * name.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePortfolioHoldingsResponse(
  @Json(name = "numberOfShares")
  val numberOfShares: Int?,
  @Json(name = "price")
  val price: Double?,
  @Json(name = "ticker")
  val ticker: String?
)
