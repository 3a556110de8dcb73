/*
 * Exposes a fixed set of navigation actions for the news screens by forwarding each call, with its
 * arguments passed straight through, to the same-named MainNavGraphDirections factory. Callers
 * here therefore get exactly the NavDirections the main graph builds.
 */
package com.welmebex.android

import androidx.navigation.NavDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class NewsNavigationDirections private constructor() {
    companion object {
        fun openOfferSubscriptionsDialogFrag(): NavDirections = MainNavGraphDirections.openOfferSubscriptionsDialogFrag()
        fun openBirthdayPromotionDialogFragment(): NavDirections = MainNavGraphDirections.openBirthdayPromotionDialogFragment()
        /**
         * These defaults (portfolioId -1, silentUpdate false) apply when callers omit the
         * arguments, and they are always passed on explicitly.
         */
        fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(
            actionType, portfolioId, silentUpdate
        )
        fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections = MainNavGraphDirections.openIdeaSubscriptionFragment(idea)
        fun openUpgradeSubscriptionFragment(): NavDirections = MainNavGraphDirections.openUpgradeSubscriptionFragment()
        fun openPromoSubscriptionFragment(): NavDirections = MainNavGraphDirections.openPromoSubscriptionFragment()
        /**
         * A null successDestination is forwarded as is; openSignupFragment and
         * actionGlobalSignupFragment each reach a different factory.
         */
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)
        fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()
        fun openGenericWebView(url: String, title: String?): NavDirections = MainNavGraphDirections.openGenericWebView(url, title)
        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
