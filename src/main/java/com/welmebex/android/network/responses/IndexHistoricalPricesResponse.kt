/*
 * One index price point with a generated Moshi adapter. Currency and date may be null, but a
 * missing or null price fails parsing.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class IndexHistoricalPricesResponse(
    @Json(name = "currencyID") val currencyID: CurrencyType?,
    @Json(name = "date") val date: LocalDateTime?,
    @Json(name= "price") val price: Double,
)
