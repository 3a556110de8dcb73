/*
 * Carries one nullable success flag, read from and written to the JSON key success.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeHoldingPurchasePriceResponse(
  @Json(name = "success")
  val success: Boolean?
)
