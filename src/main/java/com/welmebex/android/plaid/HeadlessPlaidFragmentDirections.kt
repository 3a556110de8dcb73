/*
 * Gives HeadlessPlaidFragment its outgoing navigation actions, each forwarding unchanged to the
 * matching global action in MainNavGraphDirections. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.welmebex.android.plaid

import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel

class HeadlessPlaidFragmentDirections private constructor() {
  companion object {
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * Defaults of -1 and false match those HeadlessPlaidFragmentArgs applies when the keys are
     * absent.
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
     * Both signup functions forward the optional destination, with null as the default.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    /**
     * url is required while title may be null.
     */
    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
