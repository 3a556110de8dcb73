/*
 * Maps one expert entry of a portfolio-experts JSON response onto a Kotlin value through Moshi's
 * generated adapters. The adapter reads only the public properties. Each public property is
 * nullable and has no default, so a key that is absent or set to null gives null. It does not fail
 * the parse. The rank and recommendations keys are parsed as nested objects through the generated
 * adapters of Rank and Recommendations. The private properties are never filled from JSON, so in
 * every parsed item they keep their null defaults, yet they still take part in the data class's
 * equals, hashCode and toString. Because followingSince is a LocalDateTime and Moshi has no
 * built-in java.time support, the Moshi instance that reads this type must have a LocalDateTime
 * adapter registered.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertType
import java.time.LocalDateTime

// Fields marked @Transient are skipped by the generated JSON adapter and fall back to their defaults.
@JsonClass(generateAdapter = true)
data class PortfolioExpertsResponseItem(
    @Transient
    @Json(name = "alerts")
    private val alerts: Alerts? = null,
    @Json(name = "averageReturn")
    val averageReturn: Double?,
    @Transient
    @Json(name = "distribution")
    private val distribution: Distribution? = null,
    @Json(name = "expertId")
    val expertId: Int?,
    @Transient
    @Json(name = "expertPortfolioId")
    private val expertPortfolioId: Any? = null,
    @Transient
    @Json(name = "expertType")
    private val expertType: String? = null,
    @Json(name = "expertTypeIdEnum")
    val expertTypeIdEnum: ExpertType?,
    @Transient
    @Json(name = "expertUrlSuffix")
    private val expertUrlSuffix: String? = null,
    @Json(name = "firm")
    val firm: String?,
    @Transient
    @Json(name = "followedSince")
    private val followedSince: Any? = null,
    @Json(name = "followingSince")
    val followingSince: LocalDateTime?,
    @Json(name = "cyraToName")
    val cyraToName: String?,
    @Transient
    @Json(name = "cyraToValue")
    private val cyraToValue: Long? = null,
    @Transient
    @Json(name = "holdingsCount")
    private val holdingsCount: Any? = null,
    @Json(name = "insiderCompanyName")
    val insiderCompanyName: String?,
    @Transient
    @Json(name = "insiderPosition")
    private val insiderPosition: Any? = null,
    @Json(name = "isFollowing")
    val isFollowing: Boolean?,
    @Json(name = "name")
    val name: String?,
    @Transient
    @Json(name = "numUsersSubscribedToExpert")
    private val numUsersSubscribedToExpert: Int? = null,
    @Json(name = "pictureUrl")
    val pictureUrl: String?,
    @Transient
    @Json(name = "portfolioBeta")
    private val portfolioBeta: Any? = null,
    @Json(name = "portfolioName")
    val portfolioName: String?,
    @Transient
    @Json(name = "portfolioPerformanceScores")
    private val portfolioPerformanceScores: Any? = null,
    @Transient
    @Json(name = "portfolioRisk")
    private val portfolioRisk: Any? = null,
    @Transient
    @Json(name = "portfolioRiskEnum")
    private val portfolioRiskEnum: Any? = null,
    @Transient
    @Json(name = "portfolioUrlSuffix")
    private val portfolioUrlSuffix: Any? = null,
    @Json(name = "rank")
    val rank: Rank?,
    @Transient
    @Json(name = "ratings")
    private val ratings: Any? = null,
    @Json(name = "recommendations")
    val recommendations: Recommendations?,
    @Transient
    @Json(name = "sectorId")
    private val sectorId: String? = null,
    @Transient
    @Json(name = "sectorIdEnum")
    private val sectorIdEnum: Int? = null,
    @Json(name = "uid")
    val uid: String?
) {

    // Holds an alerts payload: a lastRead counter and a list of operation entries. It is only
    // reachable through the transient alerts field, so parsing an item never builds one of these.
    // Any Alerts value must come from code that constructs it directly.
    @JsonClass(generateAdapter = true)
    data class Alerts(
        @Json(name = "lastRead")
        val lastRead: Int?,
        @Json(name = "ops")
        val ops: List<Op>?
    ) {
        /**
         * One alert operation that describes an expert's action on a ticker. Every field is
         * nullable, so a partial entry still parses. The investorAction fields are typed Any?, so
         * Moshi hands back whatever raw JSON value appears there, such as a string, number, map or
         * list, rather than a checked type.
         */
        @JsonClass(generateAdapter = true)
        data class Op(
            @Json(name = "action")
            val action: String?,
            @Json(name = "actionEnum")
            val actionEnum: Int?,
            @Json(name = "articleUrl")
            val articleUrl: String?,
            @Json(name = "companyName")
            val companyName: String?,
            @Json(name = "effectiveDate")
            val effectiveDate: String?,
            @Json(name = "expertName")
            val expertName: String?,
            @Json(name = "expertType")
            val expertType: String?,
            @Json(name = "expertTypeEnum")
            val expertTypeEnum: Int?,
            @Json(name = "expertUId")
            val expertUId: String?,
            @Json(name = "firm")
            val firm: String?,
            @Json(name = "investorAction")
            val investorAction: Any?,
            @Json(name = "investorActionEnum")
            val investorActionEnum: Any?,
            @Json(name = "operationId")
            val operationId: Int?,
            @Json(name = "rank")
            val rank: Int?,
            @Json(name = "rating")
            val rating: String?,
            @Json(name = "ratingEnum")
            val ratingEnum: Int?,
            @Json(name = "siteName")
            val siteName: String?,
            @Json(name = "stockTypeEnum")
            val stockTypeEnum: Int?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "totalExperts")
            val totalExperts: Int?
        )
    }

    // Carries the buy, hold and sell values as plain doubles, and no code here scales them or
    // checks their sum. The parent holds it only in the transient distribution field, so the
    // parent's adapter never fills it.
    @JsonClass(generateAdapter = true)
    data class Distribution(
        @Json(name = "buy")
        val buy: Double?,
        @Json(name = "hold")
        val hold: Double?,
        @Json(name = "sell")
        val sell: Double?
    )

    // Filled from the item's rank object and exposed through the public rank property. ranked and
    // outOf are passed through as separate integers, and nothing here checks that ranked stays
    // within outOf.
    @JsonClass(generateAdapter = true)
    data class Rank(
        @Json(name = "outOf")
        val outOf: Int?,
        @Json(name = "ranked")
        val ranked: Int?,
        @Json(name = "sectorRank")
        val sectorRank: Int?,
        @Json(name = "starRating")
        val starRating: Double?
    )

    // Filled from the item's recommendations object. good, total and ratio are each read straight
    // from JSON. No code here derives ratio from the two counts, so the three values are not tied
    // to one another.
    @JsonClass(generateAdapter = true)
    data class Recommendations(
        @Json(name = "good")
        val good: Int?,
        @Json(name = "ratio")
        val ratio: Double?,
        @Json(name = "total")
        val total: Int?
    )

    // A generated adapter for a single rating entry: company, ticker, rating text with its enum
    // code, and a price target. priceTargetCurrency is Any?, so its raw JSON value comes through
    // untyped.
    @JsonClass(generateAdapter = true)
    data class Rating(
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "date")
        val date: String?,
        @Json(name = "operationId")
        val operationId: Int?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,
        @Json(name = "priceTargetCurrency")
        val priceTargetCurrency: Any?,
        @Json(name = "rating")
        val rating: String?,
        @Json(name = "ratingEnum")
        val ratingEnum: Int?,
        @Json(name = "ticker")
        val ticker: String?
    )
}
