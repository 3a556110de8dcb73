/*
 * Holds the user's profile as a mutable data class that Moshi can serialise, and refreshes it from
 * several server response types. Each append method overwrites fields in place and returns the
 * same instance, so calls can be chained. The companion's toPlanType reduces ProductPlan values to
 * FREE, PREMIUM or ULTIMATE for the settings and login methods.
 */
package com.welmebex.android.entities

import com.squareup.moshi.JsonClass
import com.welmebex.android.network.responses.LoginUserNewResponse
import com.welmebex.android.network.responses.SocialLoginUserResponse
import com.welmebex.android.network.responses.UserSettingsSchema
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class UserProfileEntity(
    var userName: String = "user",
    var profilePicUrl: String? = null,
    var planType: PlanType = PlanType.FREE,
    var email: String? = null,
    var userUId: String? = null,
    var staticUserUId: String? = null,
    var expertId: Int? = null,
    var paymentProvider: PaymentProvider = PaymentProvider.GOOGLE,
    var planStartDate: LocalDateTime? = null
) {

    fun appendUserSettings(
        schema: UserSettingsSchema,
        ignorePhoto: Boolean = false
    ): UserProfileEntity {
        // A null or empty first name becomes "User"; this method leaves staticUserUId,
        // paymentProvider and planStartDate unchanged.
        userName = schema.userInfo.firstName.orEmpty().ifEmpty { "User" }
        // When ignorePhoto is true, the existing profilePicUrl is kept.
        if (!ignorePhoto) {
            profilePicUrl = schema.userInfo.pictureUrl
        }
        planType = schema.planId.toPlanType()
        email = schema.userInfo.email
        userUId = schema.userInfo.userUid
        expertId = schema.expertId

        return this
    }

    fun appendProfilePicture(url: String): UserProfileEntity {
        profilePicUrl = url
        return this
    }

    fun appendNewUserInfo(schema: LoginUserNewResponse): UserProfileEntity {
        // Every value comes from userInfo, so a null userInfo resets the name to "User", the plan
        // to FREE, and the picture, email, UID and expert ID to null.
        userName = schema.userInfo?.firstName?.nullIfEmpty() ?: "User"
        profilePicUrl = schema.userInfo?.pictureURL?.nullIfEmpty()
        planType = schema.userInfo?.productPlanID.toPlanType()
        email = schema.userInfo?.userEmail
        userUId = schema.userInfo?.userUid
        expertId = schema.userInfo?.expertID
        return this
    }

    fun appendUserInfoSocial(userInfo: SocialLoginUserResponse?): UserProfileEntity {
        // Works like appendNewUserInfo, but the whole argument may be null, which gives the same
        // reset.
        userName = userInfo?.firstName?.nullIfEmpty() ?: "User"
        profilePicUrl = userInfo?.pictureURL?.nullIfEmpty()
        planType = userInfo?.productPlanID.toPlanType()
        email = userInfo?.userEmail
        userUId = userInfo?.userUId
        expertId = userInfo?.expertID
        return this
    }

    companion object {
        /**
         * Because the receiver is nullable, null falls through to else and gives FREE, as does any
         * ProductPlan value that is not listed.
         */
        fun ProductPlan?.toPlanType(): PlanType {
            return when (this) {
                ProductPlan.FREE,
                ProductPlan.OPEN,
                ProductPlan.BETA,
                ProductPlan.NOT_FOUND -> PlanType.FREE
                // For example, DASHBOARD_PREMIUM maps to PREMIUM, the same as PREMIUM.
                ProductPlan.PREMIUM,
                ProductPlan.DASHBOARD_PREMIUM
                -> PlanType.PREMIUM
                ProductPlan.ULTIMATE,
                ProductPlan.DASHBOARD_ULTIMATE
                -> PlanType.ULTIMATE

                else -> PlanType.FREE
            }
        }
    }
}
