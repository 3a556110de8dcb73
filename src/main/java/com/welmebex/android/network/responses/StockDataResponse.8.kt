package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CyraToAction
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class StockDataResponse {

    /**
     * Every property is nullable, so a missing or null key decodes to null instead of making Moshi
     * throw, and callers must handle null for each field.
     */
    @JsonClass(generateAdapter = true)
    data class CyraToData(
        @Json(name = "holdingsByTime") val holdingsByTime: List<HoldingsByTime>?,
        @Json(name = "institutionalHoldings") val institutionalHoldings: List<InstitutionalHolding>?,
        @Json(name = "sentiment") val sentiment: Double?,
        @Json(name = "stockID") val stockID: Int?,
        @Json(name = "trendAction") val trendAction: Int?,
        @Json(name = "trendValue") val trendValue: Double?
    ) {
        /**
         * Moshi has no built-in LocalDateTime adapter, so the Moshi instance parsing this must
         * have one registered for "date".
         */
        @JsonClass(generateAdapter = true)
        data class HoldingsByTime(
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "holdingAmount") val holdingAmount: Long?,
            @Json(name = "institutionHoldingPercentage") val institutionHoldingPercentage: Double?,
            @Json(name = "isComplete") val isComplete: Boolean?
        )

        /**
         * Because imageURL is Any?, Moshi fills it with whatever JSON type arrives: String,
         * Double, Map, List or null.
         */
        @JsonClass(generateAdapter = true)
        data class InstitutionalHolding(
            @Json(name = "action") val action: CyraToAction?,
            @Json(name = "change") val change: Double?,
            @Json(name = "expertUID") val expertUID: String?,
            @Json(name = "imageURL") val imageURL: Any?,
            @Json(name = "institutionID") val institutionID: Int?,
            @Json(name = "institutionName") val institutionName: String?,
            @Json(name = "isActive") val isActive: Boolean?,
            @Json(name = "managerName") val managerName: String?,
            @Json(name = "percentageOfPortfolio") val percentageOfPortfolio: Double?,
            @Json(name = "rank") val rank: Int?,
            @Json(name = "stars") val stars: Double?,
            @Json(name = "totalRankedInstitutions") val totalRankedInstitutions: Int?,
            @Json(name = "value") val value: Long?
        )
    }
}
