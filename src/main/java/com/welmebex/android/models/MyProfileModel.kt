/*
 * Builds the profile screen's view of the user from stored credentials and a profile entity,
 * either of which may be null. The secondary constructor falls back to "Investor", an empty email
 * and the BASIC plan. AccountType ties each plan to a label and a color, and buildProfilePicUrl
 * turns the stored picture name into a full image URL.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity

data class MyProfileModel(
    val userName: String,
    val accountType: AccountType,
    val profilePicUrl: String?,
    val isTemporaryUser: Boolean,
    val userEmail: String
) {
    /**
     * accountType is BASIC whenever credentials are null or credentials.isTempUser() is true,
     * whatever the entity's plan. Otherwise planType maps one to one, and a null or unknown plan
     * also gives BASIC.
     */
    constructor(credentials: UserCredentials?, entity: UserProfileEntity?) : this(
        userName = entity?.userName ?: "Investor",
        accountType = if (credentials == null || credentials.isTempUser()) {
            AccountType.BASIC
        } else {
            when (entity?.planType) {
                PlanType.ULTIMATE -> AccountType.ULTIMATE
                PlanType.PREMIUM -> AccountType.PREMIUM
                PlanType.FREE -> AccountType.BASIC
                PlanType.PLUS -> AccountType.PLUS
                else -> AccountType.BASIC
            }
        },
        profilePicUrl = entity?.profilePicUrl?.let { buildProfilePicUrl(it) },
        isTemporaryUser = credentials == null || credentials.isTempUser(),
        userEmail = entity?.email ?: ""
    )

    /**
     * text and color hold Android string and color resource ids, not literal values.
     */
    enum class AccountType(
        val text: Int,
        val color: Int,
    ) {
        ULTIMATE(R.string.plan_ultimate, R.color.ultimate_purple),
        PREMIUM(R.string.plan_premium, R.color.primary),
        BASIC(R.string.plan_basic, R.color.basic_pale_light),
        PLUS(R.string.plan_plus, R.color.plus_purple)
    }

    companion object {
        /**
         * "abc" gives the base URL plus "abc_tsqr.jpg", "abc.png" gives the base URL plus
         * "abc.png", and null gives an empty string.
         */
        fun buildProfilePicUrl(profilePic: String?): String {
            if (profilePic == null) {
                return ""
            }
            // A name without a file extension gets the square thumbnail suffix
            val isUserNameIsAvatar = profilePic.indexOf(".") == -1
            val baseUrl = "https://images.example/expert-pictures/"
            return if (isUserNameIsAvatar) "$baseUrl${profilePic}_tsqr.jpg" else "$baseUrl$profilePic"
        }
    }
}
