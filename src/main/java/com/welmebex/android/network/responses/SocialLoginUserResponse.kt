/*
 * Holds a user's profile and plan details from a social login reply, mapping mostly PascalCase
 * JSON keys to camelCase properties; every field is nullable.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ProductPlan

import java.time.LocalDateTime

/**
 * Only userUId has a default value, so it is the one argument a caller may leave out when
 * constructing this class directly.
 */
@JsonClass(generateAdapter = true)
data class SocialLoginUserResponse(
    @Json(name = "ExpertID") val expertID: Int?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "PictureURL") val pictureURL: String?,
    @Json(name = "ProductPlanID") val productPlanID: ProductPlan?,
    @Json(name = "UserEmail") val userEmail: String?,
    @Json(name = "UserID") val userID: Int?,
    @Json(name = "UserUId") val userUId: String? = null,
    @Json(name = "StaticUserUId") val staticUserUId: String?,
    @Json(name = "paymentProvider") val paymentProviders: List<LoginUserNewResponse.PaymentProviderData>?,
    @Json(name = "IsNewUser") val isNewUser: Boolean?,
    @Json(name = "PlanStartDate") val planStartDate: LocalDateTime?,
)
