/*
 * Moshi models for an expert's profile JSON, with three nested classes for the nested objects.
 * `@JsonClass(generateAdapter = true)` has Moshi's codegen build an adapter for each class. Every
 * property is nullable, so a key that is missing or null decodes to null instead of failing.
 * Decoding `LocalDateTime` needs an adapter registered on the Moshi instance, because Moshi has
 * none built in.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Top-level profile. `expertTypeId` and `sectorId` are typed as `ExpertType` and `Sector`, not as
 * raw ids, so decoding them relies on the adapters Moshi resolves for those types. `seoInfo` is
 * `Any?`: Moshi fills it with a Map, List, String, Double or Boolean, following the JSON shape.
 */
@JsonClass(generateAdapter = true)
data class ExpertInfoResponse(

    @Json(name = "bestRating")
    val bestRating: BestRating?,
    @Json(name = "distribution")
    val distribution: Distribution?,
    @Json(name = "expertTypeId")
    val expertTypeId: ExpertType?,
    @Json(name = "firm")
    val firm: String?,
    @Json(name = "globalRank")
    val globalRank: Int?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "isSubscribed")
    val isSubscribed: Boolean?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "numOfAllRcmnds")
    val numOfAllRcmnds: Int?,
    @Json(name = "numOfAnalysts")
    val numOfAnalysts: Int?,
    @Json(name = "numOfBloggers")
    val numOfBloggers: Int?,
    @Json(name = "numOfExperts")
    val numOfExperts: Int?,
    @Json(name = "numOfGoodRcmnds")
    val numOfGoodRcmnds: Int?,
    @Json(name = "numUsersSubscribedToExpert")
    val numUsersSubscribedToExpert: Int?,
    @Json(name = "pictureUrl")
    val pictureUrl: String?,
    @Json(name = "profit")
    val profit: Double?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "ratingDistribution")
    val ratingDistribution: RatingDistribution?,
    @Json(name = "sector")
    val sector: String?,
    @Json(name = "sectorId")
    val sectorId: Sector?,
    @Json(name = "seoInfo")
    val seoInfo: Any?,
    @Json(name = "uid")
    val uid: String?
) {
    /**
     * The expert's best-rated call. `openDate` and `closeDate` decode through the registered
     * `LocalDateTime` adapter.
     */
    @JsonClass(generateAdapter = true)
    data class BestRating(
        @Json(name = "benchmark")
        val benchmark: Int?,
        @Json(name = "closeDate")
        val closeDate: LocalDateTime?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "isActive")
        val isActive: Boolean?,
        @Json(name = "isin")
        val isin: String?,
        @Json(name = "marketCountryID")
        val marketCountryID: Country?,
        @Json(name = "openDate")
        val openDate: LocalDateTime?,
        @Json(name = "performance")
        val performance: Double?,
        @Json(name = "period")
        val period: Int?,
        @Json(name = "rating")
        val rating: RatingType?,
        @Json(name = "stockCurrencyTypeID")
        val stockCurrencyTypeID: CurrencyType?,
        @Json(name = "stockTypeId")
        val stockTypeId: StockTypeId?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "url")
        val url: String?
    )

    /**
     * Its JSON keys are capitalized ("Buy", "Hold", "Sell"), unlike the lowercase keys of
     * `RatingDistribution`. A key with different casing would decode to null.
     */
    @JsonClass(generateAdapter = true)
    data class Distribution(
        @Json(name = "Buy")
        val buy: Double?,
        @Json(name = "Hold")
        val hold: Double?,
        @Json(name = "Sell")
        val sell: Double?
    )

    /**
     * Counts read as sent. Nothing here computes or checks that `total` equals buy + hold + sell.
     */
    @JsonClass(generateAdapter = true)
    data class RatingDistribution(
        @Json(name = "buy")
        val buy: Int?,
        @Json(name = "geoCoverage")
        val geoCoverage: List<String>?,
        @Json(name = "hold")
        val hold: Int?,
        @Json(name = "sell")
        val sell: Int?,
        @Json(name = "total")
        val total: Int?
    )
}
