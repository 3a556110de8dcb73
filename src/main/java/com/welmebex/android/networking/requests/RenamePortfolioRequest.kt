/*
 * Request body that maps portfolioId to "id" and newName to "newname".
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenamePortfolioRequest(
  @Json(name = "id") val portfolioId: Int,
  @Json(name = "newname") val newName: String
)
