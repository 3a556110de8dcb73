/*
 * Describes the JSON body returned for an expert subscription, which Moshi turns into these
 * immutable data classes through generated adapters. Each property maps to the JSON key named in
 * its @Json annotation. Every field is nullable, so any key that is absent or null in the payload
 * comes through as null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeExpertResponse(
    @Transient @Json(name = "alerts") val alerts: List<Alert>? = null,
    @Json(name = "averageReturn")  val averageReturn: Double?,
    @Json(name = "companyName")  val companyName: Any?,
    @Json(name = "expertPortfolioId")  val expertPortfolioId: Any?,
    @Json(name = "expertTypeID")  val expertTypeID: Int?,
    @Json(name = "firm")  val firm: String?,
    @Json(name = "goodRecommendations")  val goodRecommendations: Int?,
    @Json(name = "isFollowing")  val isFollowing: Boolean?,
    @Json(name = "lastRead")  val lastRead: Int?,
    @Json(name = "name")  val name: String?,
    @Json(name = "newPictureUrl")  val newPictureUrl: Any?,
    @Json(name = "pictureUrl")  val pictureUrl: String?,
    @Json(name = "position")  val position: Any?,
    @Json(name = "rank")  val rank: Int?,
    @Json(name = "sectorId")  val sectorId: Int?,
    @Json(name = "subscribeDate")  val subscribeDate: String?,
    @Json(name = "ticker")  val ticker: Any?,
    @Json(name = "totalAnalysts")  val totalAnalysts: Int?,
    @Json(name = "totalBloggers")  val totalBloggers: Int?,
    @Json(name = "totalExperts")  val totalExperts: Int?,
    @Json(name = "totalInsiders")  val totalInsiders: Int?,
    @Json(name = "totalInvestors")  val totalInvestors: Int?,
    @Json(name = "totalRecommendations")  val totalRecommendations: Int?,
    @Json(name = "uid")  val uid: String?
) {

    /**
     * Describes one entry in the alerts list. It only gets filled when code builds it directly,
     * since the parent adapter skips that list.
     */
    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "actionId") val actionId: Int?,
        @Json(name = "amount") val amount: Any?,
        @Json(name = "companyName") val companyName: String?,
        @Json(name = "date") val date: String?,
        @Json(name = "expertName") val expertName: String?,
        @Json(name = "expertType") val expertType: Int?,
        @Json(name = "firm") val firm: String?,
        @Json(name = "id") val id: Int?,
        @Json(name = "newPictureUrl") val newPictureUrl: Any?,
        @Json(name = "pictureUrl") val pictureUrl: String?,
        @Json(name = "position") val position: Any?,
        @Json(name = "priceTarget") val priceTarget: Double?,
        @Json(name = "priceTargetCurrencyCode") val priceTargetCurrencyCode: String?,
        @Json(name = "rank") val rank: Int?,
        @Json(name = "ratingId") val ratingId: Int?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "totalRanked") val totalRanked: Int?
    )
}
