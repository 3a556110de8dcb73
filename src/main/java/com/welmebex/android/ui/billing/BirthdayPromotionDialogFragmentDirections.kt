/*
 * Navigation shortcuts for the birthday promotion dialog. Every function forwards its arguments
 * unchanged to the same-named function on MainNavGraphDirections and returns its NavDirections, so
 * the actions and argument types are defined there.
 */
package com.welmebex.android.ui.billing

import androidx.navigation.NavDirections

import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

/**
 * The private constructor means only the companion functions are used, never an instance.
 */
class BirthdayPromotionDialogFragmentDirections private constructor() {
  companion object {
    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    public
        /**
         * When not given, portfolioId is -1 and silentUpdate is false.
         */
        fun actionGlobalHeadlessPlaidFragment(actionType: HeadlessPlaidFragment.ActionType,
        portfolioId: Int = -1, silentUpdate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
            silentUpdate)

    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    public fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    public fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    public
        /**
         * successDestination is optional and passed as null when omitted.
         */
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    /**
     * url is required while title may be null; both are passed on as given.
     */
    public fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    public
        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
