/*
 * Holds the user data returned after a social login, and the annotation has Moshi generate its
 * adapter, which maps capitalized JSON keys such as "ExpertID" onto these properties.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ProductPlan

/**
 * All eight properties are nullable with no defaults, so a missing or null key gives null instead
 * of failing.
 */
@JsonClass(generateAdapter = true)
data class SocialLoginUserResponse(
        @Json(name = "ExpertID")
        val expertID: Int?,
        @Json(name = "FirstName")
        val firstName: String?,
        @Json(name = "LastName")
        val lastName: String?,
        @Json(name = "PictureURL")
        val pictureURL: String?,
        @Json(name = "ProductPlanID")
        val productPlanID: ProductPlan?,
        @Json(name = "UserEmail")
        val userEmail: String?,
        @Json(name = "UserID")
        val userID: Int?,
        @Json(name = "UserUId")
        val userUId: String?
)
