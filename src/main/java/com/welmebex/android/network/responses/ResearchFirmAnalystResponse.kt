/*
 * Describes research-firm analysts parsed from JSON as a list of analyst entries plus a total
 * count. Each entry nests a buy, hold and sell distribution and a rank block. Every field at each
 * level is nullable, so absent keys decode to null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResearchFirmAnalystResponse(
    @Json(name = "firmAnalysts")
    val firmAnalysts: List<FirmAnalyst>?,
    @Json(name = "totalCount")
    val totalCount: Int?
) {
    /**
     * One analyst entry, in which the distribution and the rank are separate nested objects, each
     * with its own generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class FirmAnalyst(
        @Json(name = "averageReturn")
        val averageReturn: Double?,
        @Json(name = "distribution")
        val distribution: Distribution?,
        @Json(name = "expertUID")
        val expertUID: String?,
        @Json(name = "firm")
        val firm: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "numUsersSubscribedToExpert")
        val numUsersSubscribedToExpert: Int?,
        @Json(name = "pictureUrl")
        val pictureUrl: String?,
        @Json(name = "rank")
        val rank: Rank?,
        @Json(name = "sectorId")
        val sectorId: Int?,
        @Json(name = "starRating")
        val starRating: Double?,
        @Json(name = "successRate")
        val successRate: Double?
    ) {
        /**
         * Buy, hold and sell are kept as separate doubles, and nothing here checks how they relate
         * to one another.
         */
        @JsonClass(generateAdapter = true)
        data class Distribution(
            @Json(name = "buy")
            val buy: Double?,
            @Json(name = "hold")
            val hold: Double?,
            @Json(name = "sell")
            val sell: Double?
        )

        /**
         * Nothing here ties ranked to outOf, so a consumer must handle either one being null.
         */
        @JsonClass(generateAdapter = true)
        data class Rank(
            @Json(name = "outOf")
            val outOf: Int?,
            @Json(name = "ranked")
            val ranked: Int?,
            @Json(name = "sectorRank")
            val sectorRank: Int?
        )
    }
}
