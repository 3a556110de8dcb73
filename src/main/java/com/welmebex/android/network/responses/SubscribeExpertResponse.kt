/*
 * Describes the JSON body of a subscribe-expert response as Moshi models whose adapters are
 * generated at compile time, so parsing needs no reflection. Every property is nullable, so a
 * missing key or a JSON null becomes null rather than failing the parse. Each Alert nested under
 * alerts is parsed with its own generated adapter. Properties typed Any? keep whatever JSON value
 * arrives, such as a string, number, map or list, for the caller to inspect.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertType
import java.time.LocalDateTime

/**
 * The expert returned by the call, with counts, rank and follow state; alerts defaults to null
 * when the key is absent. subscribeDate stays a raw String, while expertTypeID is decoded as
 * ExpertType, so the Moshi instance must supply an adapter for that type.
 */
@JsonClass(generateAdapter = true)
data class SubscribeExpertResponse(
    @Json(name = "alerts")
    val alerts: List<Alert>? = null,
    @Json(name = "averageReturn")
    val averageReturn: Double?,
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "expertPortfolioId")
    val expertPortfolioId: Int?,
    @Json(name = "expertTypeID")
    val expertTypeID: ExpertType?,
    @Json(name = "firm")
    val firm: String?,
    @Json(name = "goodRecommendations")
    val goodRecommendations: Int?,
    @Json(name = "isFollowing")
    val isFollowing: Boolean?,
    @Json(name = "lastRead")
    val lastRead: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "newPictureUrl")
    val newPictureUrl: Any?,
    @Json(name = "pictureUrl")
    val pictureUrl: String?,
    @Json(name = "position")
    val position: Any?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "sectorId")
    val sectorId: Int?,
    @Json(name = "subscribeDate")
    val subscribeDate: String?,
    @Json(name = "ticker")
    val ticker: Any?,
    @Json(name = "totalAnalysts")
    val totalAnalysts: Int?,
    @Json(name = "totalBloggers")
    val totalBloggers: Int?,
    @Json(name = "totalExperts")
    val totalExperts: Int?,
    @Json(name = "totalInsiders")
    val totalInsiders: Int?,
    @Json(name = "totalInvestors")
    val totalInvestors: Int?,
    @Json(name = "totalRecommendations")
    val totalRecommendations: Int?,
    @Json(name = "uid")
    val uid: String?
) {
    // One alert item in the list. date is a LocalDateTime, and Moshi has no built-in adapter for
    // that class, so decoding fails unless the Moshi instance registers one.
    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "actionId")
        val actionId: Int?,
        @Json(name = "amount")
        val amount: Any?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "expertName")
        val expertName: String?,
        @Json(name = "expertType")
        val expertType: Int?,
        @Json(name = "firm")
        val firm: String?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "newPictureUrl")
        val newPictureUrl: Any?,
        @Json(name = "pictureUrl")
        val pictureUrl: String?,
        @Json(name = "position")
        val position: Any?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,
        @Json(name = "priceTargetCurrencyCode")
        val priceTargetCurrencyCode: String?,
        @Json(name = "rank")
        val rank: Int?,
        @Json(name = "ratingId")
        val ratingId: Int?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "totalRanked")
        val totalRanked: Int?
    )
}
