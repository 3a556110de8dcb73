/*
 * Describes one stock record with buy, sell and hold counts, price target, rating and market data,
 * decoded by Moshi from the camelCase keys given in each @Json name.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import java.time.LocalDateTime

/**
 * generateAdapter has Moshi codegen build the adapter. Every property is nullable, so an absent or
 * null key gives null rather than an error. Moshi has no built-in LocalDateTime adapter, so one
 * must be registered for lastRatingDate to decode.
 */
@JsonClass(generateAdapter = true)
data class WelvoRoResponse (

    @Json(name = "ticker")               val ticker: String?,
    @Json(name = "popularity")           val popularity: Int?,
    @Json(name = "sentiment")            val sentiment: String?,
    @Json(name = "sector")               val sector: String?,
    @Json(name = "sectorID")             val sectorID: Sector?,
    @Json(name = "marketCap")            val marketCap: Double?,
    @Json(name = "buy")                  val buy: Int?,
    @Json(name = "sell")                 val sell: Int?,
    @Json(name = "hold")                 val hold: Int?,
    @Json(name = "priceTarget")          val priceTarget: Double?,
    @Json(name = "stockCurrencyTypeID")  val stockCurrencyTypeID: CurrencyType?,
    @Json(name = "rating")               val rating: RatingType?,
    @Json(name = "companyName")          val companyName: String?,
    @Json(name = "quarterlyTrend")       val quarterlyTrend: Double?,
    @Json(name = "lastRatingDate")       val lastRatingDate: LocalDateTime?,
    @Json(name = "marketCountryId")      val marketCountryId: Country?,
    @Json(name = "stockId")              val stockId: Int?

)
