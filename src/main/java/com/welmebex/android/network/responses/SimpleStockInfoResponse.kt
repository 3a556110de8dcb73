/*
 * Holds a stock's ticker, company name and type as read from a JSON object; every field may be
 * null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.StockTypeId

@JsonClass(generateAdapter = true)
data class SimpleStockInfoResponse(
    @Json(name = "ticker") val ticker: String?,
    @Json(name = "companyName") val companyName: String?,
    @Json(name = "stockTypeId") val stockTypeId: StockTypeId?
)
