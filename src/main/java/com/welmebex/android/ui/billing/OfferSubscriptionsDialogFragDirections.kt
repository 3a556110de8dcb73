/*
 * Supplies NavDirections for navigation that starts from the offer subscriptions dialog. The
 * dialog has no local actions, so every factory forwards straight to MainNavGraphDirections. The
 * private constructor leaves the companion as the only entry point. Its set of factories matches
 * the global pass-throughs in IdeaSubscriptionFragmentDirections.
 */
package com.welmebex.android.ui.billing

import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

class OfferSubscriptionsDialogFragDirections private constructor() {
  companion object {
    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * Omitting the last two arguments sends -1 and false to the global action.
     */
    public fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,
        portfolioId, silentUpdate)

    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    public fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    public fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    /**
     * openSignupFragment and actionGlobalSignupFragment are distinct global actions, even though
     * both accept the same optional destination.
     */
    public fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections
        = MainNavGraphDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    public fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    public fun actionGlobalSignupFragment(
      successDestination: AuthSuccessDestination? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
