/*
 * Holds the parsed JSON for an ETF's analyst forecast: consensus scores, price targets and rating
 * counts, with a second set of the same values under keys prefixed "top". Every property is
 * nullable, so a key that is absent or null in the JSON comes out as null instead of failing the
 * parse.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType

/**
 * Moshi generates this class's adapter at compile time; currencyTypeId is read through whatever
 * adapter the Moshi instance provides for CurrencyType.
 */
@JsonClass(generateAdapter = true)
data class EtfForecastResponse(
    @Json(name = "analystsConsensus")
    val analystsConsensus: Double?,
    @Json(name = "analystsRatingsDistribution")
    val analystsRatingsDistribution: AnalystsRatingsDistribution?,
    @Json(name = "averagePriceTarget")
    val averagePriceTarget: Double?,
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "currencyTypeId")
    val currencyTypeId: CurrencyType?,
    @Json(name = "etfStockId")
    val etfStockId: Int?,
    @Json(name = "etfStockListingId")
    val etfStockListingId: Int?,
    @Json(name = "highestPriceTarget")
    val highestPriceTarget: Double?,
    @Json(name = "lowestPriceTarget")
    val lowestPriceTarget: Double?,
    @Json(name = "ticker")
    val ticker: String?,
    @Json(name = "topAnalystsConsensus")
    val topAnalystsConsensus: Double?,
    @Json(name = "topAnalystsRatingsDistribution")
    val topAnalystsRatingsDistribution: AnalystsRatingsDistribution?,
    @Json(name = "topAveragePriceTarget")
    val topAveragePriceTarget: Double?,
    @Json(name = "topHighestPriceTarget")
    val topHighestPriceTarget: Double?,
    @Json(name = "topLowestPriceTarget")
    val topLowestPriceTarget: Double?
) {
    /**
     * Both rating distributions use this type; total is read straight from the JSON, not summed
     * from buy, hold and sell.
     */
    @JsonClass(generateAdapter = true)
    data class AnalystsRatingsDistribution(
        @Json(name = "buy")
        val buy: Int?,
        @Json(name = "hold")
        val hold: Int?,
        @Json(name = "sell")
        val sell: Int?,
        @Json(name = "total")
        val total: Int?
    )
}
