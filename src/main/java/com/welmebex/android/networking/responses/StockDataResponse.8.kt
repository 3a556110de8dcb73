/*
 * Decodes a stock data JSON response into Kotlin objects through adapters that Moshi generates at
 * compile time. StockDataResponse holds no state of its own and only groups the nested types.
 * CyraToData carries trend and sentiment figures plus two lists of nested records. Every property
 * is nullable, so a JSON key that is absent or null yields null instead of failing the parse.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Nested data classes that hold hedge fund data, holdings by time and institutional holdings.
@JsonClass(generateAdapter = true)
class StockDataResponse {
    
    @JsonClass(generateAdapter = true)
    data class CyraToData(
        @Json(name = "holdingsByTime")
        val holdingsByTime: List<HoldingsByTime>?,
        @Json(name = "institutionalHoldings")
        val institutionalHoldings: List<InstitutionalHolding>?,
        @Json(name = "sentiment")
        val sentiment: Double?,
        @Json(name = "stockID")
        val stockID: Int?,
        @Json(name = "trendAction")
        val trendAction: Int?,
        @Json(name = "trendValue")
        val trendValue: Double?
    ) {

        /**
         * The date stays a raw string and is never parsed here; holdingAmount is an Int, so a
         * number beyond Int range fails decoding.
         */
        @JsonClass(generateAdapter = true)
        data class HoldingsByTime(
            @Json(name = "date")
            val date: String?,
            @Json(name = "holdingAmount")
            val holdingAmount: Int?,
            @Json(name = "institutionHoldingPercentage")
            val institutionHoldingPercentage: Double?,
            @Json(name = "isComplete")
            val isComplete: Boolean?
        )

        /**
         * imageURL is typed Any?, so Moshi keeps whatever JSON value arrives in generic form, such
         * as a String, Map, List, Double or Boolean. value is a Long and so takes larger numbers
         * than the Int fields.
         */
        @JsonClass(generateAdapter = true)
        data class InstitutionalHolding(
            @Json(name = "action")
            val action: Int?,
            @Json(name = "change")
            val change: Double?,
            @Json(name = "expertUID")
            val expertUID: String?,
            @Json(name = "imageURL")
            val imageURL: Any?,
            @Json(name = "institutionID")
            val institutionID: Int?,
            @Json(name = "institutionName")
            val institutionName: String?,
            @Json(name = "isActive")
            val isActive: Boolean?,
            @Json(name = "managerName")
            val managerName: String?,
            @Json(name = "percentageOfPortfolio")
            val percentageOfPortfolio: Double?,
            @Json(name = "rank")
            val rank: Int?,
            @Json(name = "stars")
            val stars: Double?,
            @Json(name = "totalRankedInstitutions")
            val totalRankedInstitutions: Int?,
            @Json(name = "value")
            val value: Long?
        )
    }
}
