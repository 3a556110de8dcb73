/*
 * Defines the shape of one expert portfolio entry as Moshi parses it, with nested types for
 * alerts, rank, recommendation counts, rating distribution and a single rating. Moshi's generated
 * adapters map each JSON key named in @Json onto the matching constructor parameter, filling the
 * whole tree in one pass from the root class down. Properties marked @Transient are skipped by
 * those adapters and keep their null default, so only the public properties carry data out of a
 * response. Reading the LocalDateTime fields needs an adapter for that type registered on the
 * Moshi instance, since Moshi has none built in.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class PortfolioExpertsResponseItem(
    @Json(name = "alerts")
    val alerts: Alerts?,
    @Json(name = "averageReturn")
    val averageReturn: Double?,
    @Json(name = "distribution")
    @Transient private val distribution: Distribution? = null,
    @Json(name = "expertId")
    val expertId: Int?,
    @Json(name = "expertPortfolioId")
    val expertPortfolioId: Int? = null,
    @Json(name = "expertType")
    @Transient private val expertType: String? = null,
    @Json(name = "expertTypeIdEnum")
    val expertTypeIdEnum: ExpertType?,
    @Json(name = "expertUrlSuffix")
    val expertUrlSuffix: String?,
    @Json(name = "firm")
    val firm: String?,
    @Json(name = "followedSince")
    @Transient private val followedSince: Any? = null,
    @Json(name = "followingSince")
    val followingSince: LocalDateTime?,
    @Json(name = "cyraToName")
    val cyraToName: String?,
    @Json(name = "cyraToValue")
    val cyraToValue: Long? = null,
    @Json(name = "cyraToPortfolioGain")
    val cyraToPortfolioGain: Double? = null,
    @Json(name = "holdingsCount")
    @Transient private val holdingsCount: Any? = null,
    @Json(name = "insiderCompanyName")
    val insiderCompanyName: String?,
    @Json(name = "insiderPosition")
    @Transient private val insiderPosition: Any? = null,
    @Json(name = "isFollowing")
    val isFollowing: Boolean?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "numUsersSubscribedToExpert")
    @Transient private val numUsersSubscribedToExpert: Int? = null,
    @Json(name = "pictureUrl")
    val pictureUrl: String?,
    @Json(name = "portfolioBeta")
    @Transient private val portfolioBeta: Any? = null,
    @Json(name = "portfolioName")
    val portfolioName: String?,
    @Json(name = "portfolioPerformanceScores")
    @Transient private val portfolioPerformanceScores: Any? = null,
    @Json(name = "portfolioRisk")
    @Transient private val portfolioRisk: Any? = null,
    @Json(name = "portfolioRiskEnum")
    @Transient private val portfolioRiskEnum: Any? = null,
    @Json(name = "portfolioUrlSuffix")
    @Transient private val portfolioUrlSuffix: Any? = null,
    @Json(name = "rank")
    val rank: Rank?,
    @Json(name = "ratings")
    @Transient private val ratings: Any? = null,
    @Json(name = "recommendations")
    val recommendations: Recommendations?,
    @Json(name = "sectorId")
    @Transient private val sectorId: String? = null,
    @Json(name = "sectorIdEnum")
    @Transient private val sectorIdEnum: Int? = null,
    @Json(name = "uid")
    val uid: String?
) {

    // Pairs lastRead with the list of alert operations. The ops list may be null or empty, so code
    // that walks it must cover both cases.
    @JsonClass(generateAdapter = true)
    data class Alerts(
        @Json(name = "lastRead")
        val lastRead: Int?,
        @Json(name = "ops")
        val ops: List<Op>?
    ) {

        @JsonClass(generateAdapter = true)
        data class Op(
            @Json(name = "action")
            @Transient private val action: String? = null,
            @Json(name = "actionEnum")
            @Transient private val actionEnum: Int? = null,
            @Json(name = "articleUrl")
            @Transient private val articleUrl: String? = null,
            @Json(name = "companyName")
            @Transient private val companyName: String? = null,
            @Json(name = "effectiveDate")
            val effectiveDate: LocalDateTime?,
            @Json(name = "expertName")
            @Transient private val expertName: String? = null,
            @Json(name = "expertType")
            @Transient private val expertType: String? = null,
            @Json(name = "expertTypeEnum")
            @Transient private val expertTypeEnum: Int? = null,
            @Json(name = "expertUId")
            @Transient private val expertUId: String? = null,
            @Json(name = "firm")
            @Transient private val firm: String? = null,
            @Json(name = "investorAction")
            @Transient private val investorAction: Any? = null,
            @Json(name = "investorActionEnum")
            @Transient private val investorActionEnum: Any? = null,
            @Json(name = "operationId")
            val operationId: Int?,
            @Json(name = "rank")
            @Transient private val rank: Int? = null,
            @Json(name = "rating")
            @Transient private val rating: String? = null,
            @Json(name = "ratingEnum")
            @Transient private val ratingEnum: Int? = null,
            @Json(name = "siteName")
            @Transient private val siteName: String? = null,
            @Json(name = "stockTypeEnum")
            @Transient private val stockTypeEnum: Int? = null,
            @Json(name = "ticker")
            @Transient private val ticker: String? = null,
            @Json(name = "totalExperts")
            @Transient private val totalExperts: Int? = null
        )
    }

    // Holds buy, hold and sell as Doubles. In the root item it backs only the transient
    // distribution property, which the adapter never fills.
    @JsonClass(generateAdapter = true)
    data class Distribution(
        @Json(name = "buy")
        val buy: Double?,
        @Json(name = "hold")
        val hold: Double?,
        @Json(name = "sell")
        val sell: Double?
    )

    // The ranked and outOf values are separate nullable ints, so showing a position such as 12 of
    // 500 needs both of them present.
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

    // The date is kept as a raw string rather than parsed into a time type. Because
    // priceTargetCurrency is typed Any?, Moshi fills it with whatever plain JSON value appears: a
    // String, a number as a Double, a Map, a List or null.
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

    // The ratio is parsed as given and is not computed from good and total. The three values can
    // therefore disagree if the server sends them that way.
    @JsonClass(generateAdapter = true)
    data class Recommendations(
        @Json(name = "good")
        val good: Int?,
        @Json(name = "ratio")
        val ratio: Double?,
        @Json(name = "total")
        val total: Int?
    )
}
