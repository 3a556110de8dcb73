/*
 * Builds a UserProfileEntity from a user settings response, copying user info fields directly and
 * reducing the list of payment providers to a single PaymentProvider by a fixed order of
 * preference.
 */
package app.userprofile

import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.entities.UserProfileEntity.Companion.toPlanType
import com.welmebex.android.entities.formatEntityName
import com.welmebex.android.network.responses.LoginUserNewResponse
import com.welmebex.android.network.responses.UserSettingsSchema

// Prefers BlueSnap, then Google, then the first entry; a missing or NONE id falls back to Google.
fun selectPaymentProvider(
    paymentProvidersData: List<LoginUserNewResponse.PaymentProviderData?>?
): PaymentProvider {

    // A null entry, a null id and a NONE id all map to GOOGLE. Any other id is returned unchanged.
    fun LoginUserNewResponse.PaymentProviderData?.toPaymentProvider(): PaymentProvider {
        return if (
            this?.id != null && this.id != PaymentProvider.NONE
        ) {
            this.id
        } else {
            PaymentProvider.GOOGLE
        }
    }

    val bluesnap = paymentProvidersData
        ?.find { it?.id == PaymentProvider.BLUE_SNAP }

    if (bluesnap != null) {
        return bluesnap.toPaymentProvider()
    }

    // Reached only when no BlueSnap entry exists. A null or empty list gives null here, which the
    // helper turns into GOOGLE. For example, a list of [NONE] picks its first entry and still
    // returns GOOGLE.
    val googleBilling = paymentProvidersData
        ?.find { it?.id == PaymentProvider.GOOGLE }
        ?: paymentProvidersData?.firstOrNull()

    return googleBilling.toPaymentProvider()
}

fun UserSettingsSchema.toUserProfile(): UserProfileEntity {
    // userName falls back to "Investor" when firstName is null.
    return UserProfileEntity(
        userName = this.userInfo.firstName?.formatEntityName() ?: "Investor",
        profilePicUrl = this.userInfo.pictureUrl,
        planType = planId.toPlanType(),
        email = userInfo.email,
        userUId = userInfo.userUid,
        staticUserUId = userInfo.staticUserUId,
        expertId = expertId,
        paymentProvider = selectPaymentProvider(paymentProviders),
    )
}
