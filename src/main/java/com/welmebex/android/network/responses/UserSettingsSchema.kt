/*
 * Describes the user-settings JSON payload as Moshi-parsed data classes: the root class holds
 * account flags, plan, features and user details, and nested classes model each list entry and the
 * user profile. Keys missing from the JSON fall back to the constructor defaults, so a sparse
 * response still yields a full object.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.ProductPlan

@JsonClass(generateAdapter = true)
data class UserSettingsSchema(
    @Json(name = "addOns")
    val addOns: List<AddOn>? = null,
    @Json(name = "areEmailAlertsActive")
    val areEmailAlertsActive: Boolean = false,
    @Json(name = "bypassEmailLimit")
    val bypassEmailLimit: Boolean = false,
    @Json(name = "expertId")
    val expertId: Int = 0,
    @Transient
    @Json(name = "experts")
    private val experts: List<Expert>? = null,
    @Json(name = "features")
    val features: List<Feature> = emptyList(),
    @Json(name = "followedStocks")
    val followedStocks: Int = 0,
    @Json(name = "paymentProvider")
    val paymentProviders: List<LoginUserNewResponse.PaymentProviderData>? = emptyList(),
    @Json(name = "hasHoldings")
    val hasHoldings: Boolean = false,
    @Transient
    @Json(name = "insiders")
    private val insiders: List<Any>? = null,
    @Json(name = "isFirstTimeMigratedUser")
    val isFirstTimeMigratedUser: Boolean = false,
    @Json(name = "planId")
    val planId: ProductPlan = ProductPlan.NOT_FOUND,
    @Transient
    @Json(name = "portfolios")
    private val portfolios: List<Any>? = null,
    @Json(name = "portfoliosWithPerformance")
    val portfoliosWithPerformance: List<PortfoliosWithPerformance>? = null,
    @Json(name = "publicPortfolios")
    val publicPortfolios: List<Any>? = null,
    @Json(name = "userInfo")
    val userInfo: UserInfo = UserInfo()
) {
    /**
     * Entry of addOns; a missing name becomes an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class AddOn(
        @Json(name = "isDirectUserFeature")
        val isDirectUserFeature: Boolean = false,
        @Json(name = "name")
        val name: String = ""
    )

    /**
     * portfolioID is typed Any, so Moshi leaves it as a map, list, string, number or boolean,
     * whichever the JSON holds. A missing type becomes ExpertType.UNKNOWN.
     */
    @JsonClass(generateAdapter = true)
    data class Expert(
        @Json(name = "expertId")
        val expertId: Int = 0,
        @Json(name = "expertUID")
        val expertUID: String = "",
        @Json(name = "isFollowing")
        val isFollowing: Boolean = false,
        @Json(name = "isRanked")
        val isRanked: Boolean = false,
        @Json(name = "portfolioID")
        val portfolioID: Any = Any(),
        @Json(name = "subscribeDate")
        val subscribeDate: String = "",
        @Json(name = "type")
        val type: ExpertType = ExpertType.UNKNOWN
    )

    /**
     * Entry of features; restrict defaults to 0 when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Feature(
        @Json(name = "feature")
        val feature: String = "",
        @Json(name = "restrict")
        val restrict: Int = 0
    )

    /**
     * Entry of portfoliosWithPerformance, reduced to id and name.
     */
    @JsonClass(generateAdapter = true)
    data class PortfoliosWithPerformance(
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "name")
        val name: String = ""
    )

    /**
     * Every field is nullable and defaults to null, so the root's default UserInfo() is all nulls.
     * The key "staticUserUid" maps to staticUserUId.
     */
    @JsonClass(generateAdapter = true)
    data class UserInfo(
        @Json(name = "age")
        val age: Int? = null,
        @Json(name = "email")
        val email: String? = null,
        @Json(name = "firstName")
        val firstName: String? = null,
        @Json(name = "pictureUrl")
        val pictureUrl: String? = null,
        @Json(name = "signUpDate")
        val signUpDate: String? = null,
        @Json(name = "telephone")
        val telephone: String? = null,
        @Json(name = "userUid")
        val userUid: String? = null,
        @Json(name = "staticUserUid")
        val staticUserUId: String? = null
    )
}
