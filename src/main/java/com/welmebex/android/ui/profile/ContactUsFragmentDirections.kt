/*
 * Exposes the main graph's global navigation actions from the contact screen. Each function
 * returns the NavDirections built by the MainNavGraphDirections function of the same name, with
 * its arguments passed through unchanged. No state is kept, so the functions can be called in any
 * order. The private constructor leaves the companion functions as the only entry points.
 */
package com.welmebex.android.ui.profile

import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

class ContactUsFragmentDirections private constructor() {
    companion object {
        fun openOfferSubscriptionsDialogFrag(): NavDirections = MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        fun openBirthdayPromotionDialogFragment(): NavDirections = MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * When a caller omits portfolioId and silentUpdate, the graph function receives -1 and
         * false.
         */
        fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,portfolioId,silentUpdate)

        fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections = MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        fun openUpgradeSubscriptionFragment(): NavDirections = MainNavGraphDirections.openUpgradeSubscriptionFragment()

        fun openPromoSubscriptionFragment(): NavDirections = MainNavGraphDirections.openPromoSubscriptionFragment()

        /**
         * A null successDestination, which is also the default, is forwarded as is. How a missing
         * target is handled is left to the graph function.
         */
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

        fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

        /**
         * A null title is passed through unchanged; url is required.
         */
        fun openGenericWebView(url: String, title: String?): NavDirections = MainNavGraphDirections.openGenericWebView(url, title)

        /**
         * Shares its parameter and default with openSignupFragment but forwards to a different
         * graph function.
         */
        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
                MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
