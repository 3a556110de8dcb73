/*
 * Models the login response as a nullable list of portfolios plus the user's info. Every property
 * is nullable, so a key missing from the JSON decodes to null. The @Json names repeat the property
 * names. generateAdapter = true makes Moshi use generated adapters such as
 * LoginUserNewResponseJsonAdapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.ProductPlan
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class LoginUserNewResponse(
    @Json(name = "portfolios")
    val portfolios: List<Portfolio?>?,
    @Json(name = "userInfo")
    val userInfo: UserInfo?
) {
    /**
     * Moshi has no built-in adapter for LocalDateTime, so createdOn decodes only if the Moshi
     * instance has one registered. portfolioTypeID likewise relies on whatever adapter that
     * instance supplies for PortfolioType.
     */
    @JsonClass(generateAdapter = true)
    data class Portfolio(
        @Json(name = "createdOn")
        val createdOn: LocalDateTime?,
        @Json(name = "hasHoldings")
        val hasHoldings: Boolean?,
        @Json(name = "portfolioID")
        val portfolioID: Int?,
        @Json(name = "portfolioName")
        val portfolioName: String?,
        @Json(name = "portfolioTypeID")
        val portfolioTypeID: PortfolioType?
    )

    @JsonClass(generateAdapter = true)
    data class UserInfo(
        @Json(name = "expertID")
        val expertID: Int?,
        @Json(name = "firstName")
        val firstName: String?,
        @Json(name = "isTemporaryUser")
        val isTemporaryUser: Boolean?,
        @Json(name = "pictureURL")
        val pictureURL: String?,
        @Json(name = "productPlanID")
        val productPlanID: ProductPlan?,
        @Json(name = "userEmail")
        val userEmail: String?,
        @Json(name = "userID")
        val userID: Int?,
        @Json(name = "userUid")
        val userUid: String?
    )
}
