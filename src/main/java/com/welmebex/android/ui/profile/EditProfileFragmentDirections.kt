/*
 * Offers the edit-profile screen the same set of global actions from the main graph. Every
 * function hands its arguments unchanged to the MainNavGraphDirections function of the same name
 * and returns the NavDirections it gets back. Nothing is cached between calls. Because the
 * constructor is private, the companion is the only way to use these functions.
 */
package com.welmebex.android.ui.profile

import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

class EditProfileFragmentDirections private constructor() {
    companion object {
        fun openOfferSubscriptionsDialogFrag(): NavDirections = MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        fun openBirthdayPromotionDialogFragment(): NavDirections = MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * Leaving out portfolioId gives -1, and leaving out silentUpdate gives false, before both
         * are forwarded.
         */
        fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,portfolioId,silentUpdate)

        /**
         * The IdeaModel is handed to the graph function without checks.
         */
        fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections = MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        fun openUpgradeSubscriptionFragment(): NavDirections = MainNavGraphDirections.openUpgradeSubscriptionFragment()

        fun openPromoSubscriptionFragment(): NavDirections = MainNavGraphDirections.openPromoSubscriptionFragment()

        /**
         * The default null successDestination reaches the graph function unchanged.
         */
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

        fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

        fun openGenericWebView(url: String, title: String?): NavDirections = MainNavGraphDirections.openGenericWebView(url, title)

        /**
         * Takes the same nullable parameter as openSignupFragment but calls the graph's
         * actionGlobalSignupFragment instead.
         */
        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
                MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
