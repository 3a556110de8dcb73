/*
 * Describes the JSON shape of a user-settings response so that Moshi's generated adapters can turn
 * it into immutable Kotlin objects. The outer class nests five schema types: add-ons, experts,
 * features, portfolios and user profile fields. Each nested type has its own generated adapter.
 * Keys absent from the JSON fall back to the constructor defaults, so most fields end up non-null
 * with empty, zero or false values. An explicit JSON null on a non-null field makes the adapter
 * throw instead.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.ProductPlan

@JsonClass(generateAdapter = true)
data class UserSettingsSchema (
    @Json(name="addOns")
    val addOns: List<AddOn>? = null,

    @Json(name="areEmailAlertsActive")
    val areEmailAlertsActive: Boolean = false,

    @Json(name="bypassEmailLimit")
    val bypassEmailLimit : Boolean = false,

    @Json(name="expertId")
    val expertId: Int = 0,

    @Json(name="experts")
    @Transient
    private val experts: List<Expert>? = null,

    @Json(name="features")
    val features: List<Feature> = listOf(),

    @Json(name="followedStocks")
    val followedStocks: Int = 0,

    @Json(name="hasHoldings")
    val hasHoldings : Boolean = false,

    @Json(name="insiders")
    @Transient
    private val insiders: List<Any>? = null,

    @Json(name="isFirstTimeMigratedUser")
    val isFirstTimeMigratedUser : Boolean = false,

    @Json(name="planId")
    val planId : ProductPlan = ProductPlan.NOT_FOUND,

    @Json(name="portfolios")
    @Transient
    private val portfolios: List<Any>? = null,

    @Json(name="portfoliosWithPerformance")
    val portfoliosWithPerformance: List<PortfoliosWithPerformance>? = null,

    @Json(name="publicPortfolios")
    val publicPortfolios: List<Any>? = null,

    @Json(name="userInfo")
    val userInfo: UserInfo = UserInfo()
) {

    /**
     * An add-on with no name key reads as an empty string, and isDirectUserFeature defaults to
     * false.
     */
    @JsonClass(generateAdapter = true)
    data class AddOn (
        @Json(name="isDirectUserFeature")
        val isDirectUserFeature : Boolean = false,

        @Json(name="name")
        val name: String = ""
    )

    /**
     * portfolioID is typed Any, so Moshi fills it with whatever JSON value arrives: a number as
     * Double, a string, a map or a list.
     */
    @JsonClass(generateAdapter = true)
    data class Expert (
        @Json(name="expertId")
        val expertId: Int = 0,

        @Json(name="expertUID")
        val expertUID: String = "",

        @Json(name="isFollowing")
        val isFollowing: Boolean = false,

        @Json(name="isRanked")
        val isRanked: Boolean = false,

        @Json(name="portfolioID")
        val portfolioID: Any = Any(),

        @Json(name="subscribeDate")
        val subscribeDate: String = "",

        @Json(name="type")
        val type: ExpertType = ExpertType.UNKNOWN
    )

    /**
     * An entry missing restrict reads as 0, and one missing feature reads as an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class Feature (
        @Json(name="feature")
        val feature: String = "",

        @Json(name="restrict")
        val restrict: Int = 0
    )

    /**
     * The adapter reads only id and name and skips any other keys in each portfolio object.
     */
    @JsonClass(generateAdapter = true)
    data class PortfoliosWithPerformance (
        @Json(name="id")
        val id: Int = 0,

        @Json(name="name")
        val name: String = ""
    )

    /**
     * Unlike the outer fields, most profile fields are nullable, so a missing or null key stays
     * null. Only firstName is non-null, and it defaults to an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class UserInfo (
        @Json(name="age")
        val age: Int? = null,

        @Json(name="email")
        val email: String? = null,

        @Json(name="firstName")
        val firstName: String = "",

        @Json(name="pictureUrl")
        val pictureUrl: String? = null,

        @Json(name="signUpDate")
        val signUpDate: String? = null,

        @Json(name="telephone")
        val telephone: String? = null,

        @Json(name="userUid")
        val userUid: String? = null
    )
}
