/*
 * Models the JSON body of an expert profile response as Moshi data classes. The outer class holds
 * the expert's identity, rank, counts and subscription flag. Three nested classes hold the buy,
 * hold and sell split, the per-rating counts and one best rating. Generated adapters map each JSON
 * key named in @Json to its property, so a property can be renamed without changing the wire
 * format. Every property is nullable, so an absent key or a JSON null decodes to null rather than
 * failing, and callers must handle null for each field.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * expertTypeId and sectorId decode through whatever adapters the Moshi instance has for their
 * types. seoInfo is Any?, so Moshi gives it a generic shape such as a Map, List, String, Double or
 * Boolean.
 */
@JsonClass(generateAdapter = true)
data class ExpertInfoResponse(
    @Json(name = "bestRating") val bestRating: BestRating?,
    @Json(name = "distribution") val distribution: Distribution?,
    @Json(name = "expertTypeId") val expertTypeId: ExpertType?,
    @Json(name = "firm") val firm: String?,
    @Json(name = "globalRank") val globalRank: Int?,
    @Json(name = "id") val id: Int?,
    @Json(name = "isSubscribed") val isSubscribed: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "numOfAllRcmnds") val numOfAllRcmnds: Int?,
    @Json(name = "numOfAnalysts") val numOfAnalysts: Int?,
    @Json(name = "numOfBloggers") val numOfBloggers: Int?,
    @Json(name = "numOfExperts") val numOfExperts: Int?,
    @Json(name = "numOfGoodRcmnds") val numOfGoodRcmnds: Int?,
    @Json(name = "numUsersSubscribedToExpert") val numUsersSubscribedToExpert: Int?,
    @Json(name = "pictureUrl") val pictureUrl: String?,
    @Json(name = "profit") val profit: Double?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "ratingDistribution") val ratingDistribution: RatingDistribution?,
    @Json(name = "sector") val sector: String?,
    @Json(name = "sectorId") val sectorId: Sector?,
    @Json(name = "seoInfo") val seoInfo: Any?,
    @Json(name = "uid") val uid: String?
) {
    /**
     * The JSON keys are capitalized (Buy, Hold, Sell) but map to lowercase properties. The values
     * are Doubles, unlike the Int counts in RatingDistribution.
     */
    @JsonClass(generateAdapter = true)
    data class Distribution(
        @Json(name = "Buy") val buy: Double?,
        @Json(name = "Hold") val hold: Double?,
        @Json(name = "Sell") val sell: Double?
    )

    /**
     * Holds whole-number counts per rating plus a total. Nothing here checks that buy, hold and
     * sell add up to total.
     */
    @JsonClass(generateAdapter = true)
    data class RatingDistribution(
        @Json(name = "buy") val buy: Int?,
        @Json(name = "geoCoverage") val geoCoverage: List<String>?,
        @Json(name = "hold") val hold: Int?,
        @Json(name = "sell") val sell: Int?,
        @Json(name = "total") val total: Int?
    )

    /**
     * openDate and closeDate are LocalDateTime, and Moshi has no built-in adapter for that type.
     * The Moshi instance that parses this response must have one registered, or decoding fails.
     */
    @JsonClass(generateAdapter = true)
    data class BestRating(
        @Json(name = "benchmark") val benchmark: Int?,
        @Json(name = "closeDate") val closeDate: LocalDateTime?,
        @Json(name = "companyName") val companyName: String?,
        @Json(name = "isActive") val isActive: Boolean?,
        @Json(name = "isin") val isin: String?,
        @Json(name = "marketCountryID") val marketCountryID: Int?,
        @Json(name = "openDate") val openDate: LocalDateTime?,
        @Json(name = "performance") val performance: Double?,
        @Json(name = "period") val period: Int?,
        @Json(name = "rating") val rating: RatingType?,
        @Json(name = "stockCurrencyTypeID") val stockCurrencyTypeID: CurrencyType?,
        @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "url") val url: String?
    )
}
