/*
 * Gives the large-image screen access to the global actions of the news navigation graph. Each
 * function returns the NavDirections built by the NewsNavigationDirections function of the same
 * name and passes its arguments through unchanged, so the destinations are defined by that object
 * and not here.
 */
package com.welmebex.android.ui.news

import androidx.navigation.NavDirections
import com.welmebex.android.NewsNavigationDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

/**
 * The private constructor means the class is never created, and callers use only the companion
 * functions.
 */
class LargeImageFragmentDirections private constructor() {
  companion object {
    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        NewsNavigationDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        NewsNavigationDirections.openBirthdayPromotionDialogFragment()

    /**
     * When callers leave them out, portfolioId defaults to -1 and silentUpdate to false, and the
     * delegate then receives these values.
     */
    public fun actionGlobalHeadlessPlaidFragment(actionType: HeadlessPlaidFragment.ActionType, portfolioId: Int = -1,
        silentUpdate: Boolean = false): NavDirections =
        NewsNavigationDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
        silentUpdate)

    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        NewsNavigationDirections.openIdeaSubscriptionFragment(idea)

    public fun openUpgradeSubscriptionFragment(): NavDirections =
        NewsNavigationDirections.openUpgradeSubscriptionFragment()

    public fun openPromoSubscriptionFragment(): NavDirections =
        NewsNavigationDirections.openPromoSubscriptionFragment()

    /**
     * The successDestination parameter is optional here and in actionGlobalSignupFragment, and it
     * defaults to null in both.
     */
    public fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = NewsNavigationDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = NewsNavigationDirections.openStockScreener()

    /**
     * The url must not be null, but the title may be.
     */
    public fun openGenericWebView(url: String, title: String?): NavDirections =
        NewsNavigationDirections.openGenericWebView(url, title)

    public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = NewsNavigationDirections.actionGlobalSignupFragment(successDestination)
  }
}
