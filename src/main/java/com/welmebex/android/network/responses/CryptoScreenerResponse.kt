/*
 * Moshi-decoded model of a crypto screener reply: a top-level object carries an optional list of
 * per-asset rows and a separate total count. Every property is nullable, so a JSON field that is
 * absent or explicitly null decodes to null instead of failing the parse.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoScreenerResponse(
    @Json(name = "calneLorData")
    val calneLorData: List<CalneLorData>?,
    @Json(name = "totalCount")
    val totalCount: Int?
) {
    /**
     * Fields typed Long or Int, such as marketCap and currencyTypeId, must arrive as whole numbers
     * in range. Moshi rejects a value like 12.5 for them.
     */
    @JsonClass(generateAdapter = true)
    data class CalneLorData(
        @Json(name = "allTimeHigh")
        val allTimeHigh: Double?,
        @Json(name = "allTimeHighDate")
        val allTimeHighDate: String?,
        @Json(name = "allTimeHighPercent")
        val allTimeHighPercent: Double?,
        @Json(name = "circulationSupply")
        val circulationSupply: Double?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "currencyTypeId")
        val currencyTypeId: Int?,
        @Json(name = "marketCap")
        val marketCap: Long?,
        @Json(name = "marketCapDominance")
        val marketCapDominance: Double?,
        @Json(name = "maxSupply")
        val maxSupply: Long?,
        @Json(name = "oneMonthPriceReturn")
        val oneMonthPriceReturn: Double?,
        @Json(name = "oneYearPriceReturn")
        val oneYearPriceReturn: Double?,
        @Json(name = "priceChangePercent")
        val priceChangePercent: Double?,
        @Json(name = "sevenDaysPercent")
        val sevenDaysPercent: Double?,
        @Json(name = "sixMonthsPriceReturn")
        val sixMonthsPriceReturn: Double?,
        @Json(name = "stockListingID")
        val stockListingID: Int?,
        @Json(name = "threeMonthPriceReturn")
        val threeMonthPriceReturn: Double?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "totalSupply")
        val totalSupply: Double?,
        @Json(name = "volume24H")
        val volume24H: Double?,
        @Json(name = "volume24HTier")
        val volume24HTier: Double?,
        @Json(name = "yearToDatePriceReturn")
        val yearToDatePriceReturn: Double?
    )
}
