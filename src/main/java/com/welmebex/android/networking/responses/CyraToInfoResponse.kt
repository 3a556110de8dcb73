/*
 * Describes a JSON response as nested Kotlin data classes that Moshi decodes through generated
 * adapters. The top-level record holds ranking, return and identity fields. Nested types hold
 * quarterly holdings, sector shares, average returns, a buy/hold/sell split and three performance
 * series. Every property is nullable, so an absent or null key decodes to null, and readers must
 * check for null at each level. Fields typed as CyraToAction, StockTypeId, Sector or LocalDateTime
 * need an adapter on the Moshi instance, or parsing fails.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * With generateAdapter = true, Moshi builds the adapter at compile time instead of using
 * reflection. Each nested class carries the same annotation so that the generated adapter can
 * delegate to theirs.
 */
@JsonClass(generateAdapter = true)
data class CyraToInfoResponse(
    @Json(name = "activities") val activities: Activities?,
    @Json(name = "avgReturn") val avgReturn: AvgReturn?,
    @Json(name = "change") val change: Double?,
    @Json(name = "distribution") val distribution: Distribution?,
    @Json(name = "globalRank") val globalRank: Int?,
    @Json(name = "globalRankingTotal") val globalRankingTotal: Int?,
    @Json(name = "localRanking") val localRanking: Int?,
    @Json(name = "localRankingTotal") val localRankingTotal: Int?,
    @Json(name = "manager") val manager: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "numUsersSubscribedToExpert") val numUsersSubscribedToExpert: Int?,
    @Json(name = "performance") val performance: Performance?,
    @Json(name = "pictureUrl") val pictureUrl: String?,
    @Json(name = "sharpe") val sharpe: Double?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "value") val value: Double?
) {
    /**
     * Because recent is List<Any>, Moshi fills it with untyped maps, lists, strings, doubles or
     * booleans, which readers must cast themselves.
     */
    @JsonClass(generateAdapter = true)
    data class Activities(
        @Json(name = "quarter") val quarter: List<Quarter>?,
        @Json(name = "recent") val recent: List<Any>?,
        @Json(name = "sectorBreakdown") val sectorBreakdown: List<SectorBreakdown>?
    ) {
        /**
         * Here date stays a raw String and sectorId a raw Int. marketCap and value are Long, so a
         * fractional JSON number in either fails to decode.
         */
        @JsonClass(generateAdapter = true)
        data class Quarter(
            @Json(name = "actionId") val actionId: CyraToAction?,
            @Json(name = "avgPrice") val avgPrice: Double?,
            @Json(name = "change") val change: Double?,
            @Json(name = "date") val date: String?,
            @Json(name = "fullAdjustedClose") val fullAdjustedClose: Double?,
            @Json(name = "gainQuarter") val gainQuarter: Double?,
            @Json(name = "isActivelyTraded") val isActivelyTraded: Int?,
            @Json(name = "marketCap") val marketCap: Long?,
            @Json(name = "maxPrice") val maxPrice: Double?,
            @Json(name = "minPrice") val minPrice: Double?,
            @Json(name = "name") val name: String?,
            @Json(name = "portfolioPercent") val portfolioPercent: Double?,
            @Json(name = "sectorId") val sectorId: Int?,
            @Json(name = "shares") val shares: Int?,
            @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "value") val value: Long?
        )

        /**
         * Unlike Quarter.sectorId, this sectorId decodes straight into Sector.
         */
        @JsonClass(generateAdapter = true)
        data class SectorBreakdown(
            @Json(name = "portfolioPercent") val portfolioPercent: Double?,
            @Json(name = "sectorId") val sectorId: Sector?
        )
    }

    @JsonClass(generateAdapter = true)
    data class AvgReturn(
        @Json(name = "all") val all: Double?,
        @Json(name = "qtr") val qtr: Double?,
        @Json(name = "total") val total: Double?,
        @Json(name = "year") val year: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Distribution(
        @Json(name = "Buy") val buy: Double?,
        @Json(name = "Hold") val hold: Double?,
        @Json(name = "Sell") val sell: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Performance(
        @Json(name = "average") val average: List<PerformanceData>?,
        @Json(name = "cyraTo") val cyraTo: List<PerformanceData>?,
        @Json(name = "spy") val spy: List<PerformanceData>?
    ) {
        /**
         * Moshi has no built-in adapter for LocalDateTime, so the Moshi builder must register one
         * before date can decode.
         */
        @JsonClass(generateAdapter = true)
        data class PerformanceData(
            @Json(name = "avgReturn") val avgReturn: Double?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "size") val size: Double?
        )
    }
}
