/*
 * Moshi decodes a stock payload into a nullable ticker and an optional list of insider records,
 * each of whose fields may be absent or null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockDataResponse(private val ticker: String?, private val insiders: List<Insider>?) {


   @JsonClass(generateAdapter = true)
   data class Insider(
      val count: Int?,
      @field:Json(name = "displayName") val displayName: String?,
      val href: String?,
      val name: String?,
      val sharesSold: Int?,
      val ticker: String?,
      val total: Double?,
      val type: String?
   )
}
