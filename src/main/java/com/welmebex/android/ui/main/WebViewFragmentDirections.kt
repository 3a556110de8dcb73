/*
 * Lists the navigation actions reachable from the web view screen. Each is a one-line forward to
 * the matching MainNavGraphDirections function, which returns the NavDirections to hand to a
 * NavController. The private constructor leaves the companion as the only entry point, and default
 * argument values are filled in here before forwarding.
 */
package com.welmebex.android.ui.main

import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

class WebViewFragmentDirections private constructor() {
    companion object {
        fun openOfferSubscriptionsDialogFrag(): NavDirections = MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        fun openBirthdayPromotionDialogFragment(): NavDirections = MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * If omitted, portfolioId becomes -1 and silentUpdate becomes false; both go through
         * unchanged with actionType.
         */
        fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,
                portfolioId, silentUpdate)

        fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
                MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        fun openUpgradeSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openUpgradeSubscriptionFragment()

        fun openPromoSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openPromoSubscriptionFragment()

        /**
         * successDestination defaults to null and is passed on as is. actionGlobalSignupFragment
         * below takes the same argument but forwards it to a different graph action.
         */
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
                MainNavGraphDirections.openSignupFragment(successDestination)

        fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

        /**
         * The parameters mirror WebViewFragmentArgs: url must be non-null, while title may be
         * null.
         */
        fun openGenericWebView(url: String, title: String?): NavDirections =
                MainNavGraphDirections.openGenericWebView(url, title)

        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
                MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
