/*
 * Gives the ObneRo bottom sheet its navigation actions. Each one forwards to the global action of
 * the same name in MainNavGraphDirections and returns that NavDirections, passing its arguments
 * through unchanged. This lets the screen reach subscription dialogs, signup, the stock screener,
 * a web view and the headless Plaid fragment without defining its own actions. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.welmebex.android.ui.portfolio

import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

class ObneRoBottomFragmentDirections private constructor() {
  companion object {
    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * When the caller leaves them out, portfolioId defaults to -1 and silentUpdate to false, and
     * those defaults are forwarded as they are.
     */
    public fun actionGlobalHeadlessPlaidFragment(
        actionType: HeadlessPlaidFragment.ActionType,
        portfolioId: Int = -1,
        silentUpdate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
        silentUpdate)

    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    public fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    public fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    public fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    public fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    /**
     * Takes the same argument as openSignupFragment but forwards to the separately named global
     * signup action.
     */
    public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
