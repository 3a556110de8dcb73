/*
 * Holds one stock holding as read from or written to JSON. All sixteen fields are nullable and
 * each is bound by @Json to a key of the same spelling. A missing key or a JSON null leaves its
 * field null rather than failing the parse. Renaming a property therefore keeps the wire key, but
 * changing a @Json name changes it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * With generateAdapter = true, Moshi finds StockPositionJsonAdapter in this package by its name
 * instead of reading the class by reflection, so renaming either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class StockPosition(
    @Json(name = "annualDividendAmount")
    val annualDividendAmount: Double?,

    @Json(name = "beta")
    val beta: Double?,

    @Json(name = "companyName")
    val companyName: String?,

    @Json(name = "dividendYield")
    val dividendYield: Double?,

    @Json(name = "fiscalDividendAmount")
    val fiscalDividendAmount: Double?,

    @Json(name = "holdingValue")
    val holdingValue: Double?,

    @Json(name = "marketCap")
    val marketCap: Double?,

    @Json(name = "numOfShares")
    val numOfShares: Double?,

    @Json(name = "percentOfPortfolio")
    val percentOfPortfolio: Double?,

    @Json(name = "purchaseDate")
    val purchaseDate: LocalDateTime?,

    @Json(name = "purchasePrice")
    val purchasePrice: Double?,

    @Json(name = "sectorID")
    val sectorID: Sector?,

    @Json(name = "stockID")
    val stockID: Int?,

    @Json(name = "stockTypeID")
    val stockTypeID: StockTypeId?,

    @Json(name = "ticker")
    val ticker: String?,

    @Json(name = "userDefinedPrice")
    val userDefinedPrice: Double?
)
