/*
 * Holds one decoded JSON object of market and supply statistics for a crypto listing; Moshi fills
 * it and the class itself has no behavior.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoKeyStatsResponse(
        @Json(name = "allTimeHigh") val allTimeHigh: Double?,
        @Json(name = "allTimeHighDate") val allTimeHighDate: String?,
        @Json(name = "allTimeHighPct") val allTimeHighPct: Double?,
        @Json(name = "c1MonthPR") val c1MonthPR: Double?,
        @Json(name = "c1YearPR") val c1YearPR: Double?,
        @Json(name = "c3MonthPR") val c3MonthPR: Double?,
        @Json(name = "c6MonthPR") val c6MonthPR: Double?,
        @Json(name = "circulationSupply") val circulationSupply: Double?,
        @Json(name = "dateToYearPR") val dateToYearPR: Double?,
        @Json(name = "hashRate") val hashRate: Long?,
        @Json(name = "high24") val high24: Double?,
        @Json(name = "lastModified") val lastModified: String?,
        @Json(name = "low24") val low24: Double?,
        @Json(name = "marketCapDominance") val marketCapDominance: Double?,
        @Json(name = "maxSupply") val maxSupply: Long?,
        @Json(name = "ninetyDaysRangeEnd") val ninetyDaysRangeEnd: Double?,
        @Json(name = "ninetyDaysRangeStart") val ninetyDaysRangeStart: Double?,
        @Json(name = "priceChange") val priceChange: Double?,
        @Json(name = "priceChangePct") val priceChangePct: Double?,
        @Json(name = "sevenDaysRangeEnd") val sevenDaysRangeEnd: Double?,
        @Json(name = "sevenDaysRangeStart") val sevenDaysRangeStart: Double?,
        @Json(name = "stockListingID") val stockListingID: Int?,
        @Json(name = "supply") val supply: Double?,
        @Json(name = "thirtyDaysRangeEnd") val thirtyDaysRangeEnd: Double?,
        @Json(name = "thirtyDaysRangeStart") val thirtyDaysRangeStart: Double?,
        @Json(name = "totalMarketCap") val totalMarketCap: Long?,
        @Json(name = "totalSupply") val totalSupply: Double?,
        @Json(name = "volume24H") val volume24H: Double?,
        @Json(name = "volume24HOverMarketCap") val volume24HOverMarketCap: Double?,
        @Json(name = "volume24HTier") val volume24HTier: Double?,
        @Json(name = "week52ChangeEnd") val week52ChangeEnd: Double?,
        @Json(name = "week52ChangeStart") val week52ChangeStart: Double?
)
