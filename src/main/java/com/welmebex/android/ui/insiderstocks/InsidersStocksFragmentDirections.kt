/*
 * Navigation directions for the insider stocks screen. Each method forwards to the global action
 * of the same name in MainNavGraphDirections, passing its arguments unchanged. Callers can
 * therefore build app-wide destinations through this fragment's own directions class. The private
 * constructor means only the companion functions are used.
 */
package com.welmebex.android.ui.insiderstocks

import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

class InsidersStocksFragmentDirections private constructor() {
    companion object {
        fun openOfferSubscriptionsDialogFrag(): NavDirections = MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        fun openBirthdayPromotionDialogFragment(): NavDirections = MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * When omitted, portfolioId defaults to -1 and silentUpdate to false. Both are forwarded
         * as is.
         */
        fun actionGlobalHeadlessPlaidFragment(actionType: HeadlessPlaidFragment.ActionType, portfolioId: Int = -1, silentUpdate: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId, silentUpdate)

        fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections = MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        fun openUpgradeSubscriptionFragment(): NavDirections = MainNavGraphDirections.openUpgradeSubscriptionFragment()

        fun openPromoSubscriptionFragment(): NavDirections = MainNavGraphDirections.openPromoSubscriptionFragment()

        /**
         * The signup destination is optional and defaults to null. actionGlobalSignupFragment
         * below has the same shape.
         */
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

        fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

        /**
         * A url is required. The title may be null.
         */
        fun openGenericWebView(url: String, title: String?): NavDirections = MainNavGraphDirections.openGenericWebView(url, title)

        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
