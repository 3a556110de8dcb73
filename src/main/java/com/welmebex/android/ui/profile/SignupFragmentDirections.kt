/*
 * Builds NavDirections for leaving the signup screen. There is one local action back to the login
 * screen, plus factories that return the app-wide actions from MainNavGraphDirections unchanged.
 * Navigation reads actionId and arguments from whichever object is returned.
 */
package com.welmebex.android.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

/**
 * The private constructor means only the companion factories are used, never an instance.
 */
class SignupFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same successDestination compare equal.
     */
    private data class ActionSignupFragmentToLoginFragment(
        val successDestination: AuthSuccessDestination? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_signupFragment_to_loginFragment


        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
                    result.putParcelable("successDestination", this.successDestination as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
                    result.putSerializable("successDestination", this.successDestination as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Passing the current destination on keeps it when the user switches from signup to login.
         * The default null sends none.
         */
        fun actionSignupFragmentToLoginFragment(successDestination: AuthSuccessDestination? =
                    null): NavDirections =
                ActionSignupFragmentToLoginFragment(successDestination)

        fun openOfferSubscriptionsDialogFrag(): NavDirections =
                MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        fun openBirthdayPromotionDialogFragment(): NavDirections =
                MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * When the caller omits them, portfolioId defaults to -1 and silentUpdate to false. Both
         * are passed through as given.
         */
        fun actionGlobalHeadlessPlaidFragment(actionType: HeadlessPlaidFragment.ActionType,
                portfolioId: Int = -1, silentUpdate: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
                        silentUpdate)

        fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
                MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        fun openUpgradeSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openUpgradeSubscriptionFragment()

        fun openPromoSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openPromoSubscriptionFragment()

        /**
         * This and actionGlobalSignupFragment reach signup through graph-wide actions, not through
         * the local signup-to-login action above.
         */
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
                NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

        fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

        fun openGenericWebView(url: String, title: String?): NavDirections =
                MainNavGraphDirections.openGenericWebView(url, title)

        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
                NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
