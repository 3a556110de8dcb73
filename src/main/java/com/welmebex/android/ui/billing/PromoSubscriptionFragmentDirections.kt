/*
 * Supplies navigation directions for the promo subscription screen by forwarding each call to the
 * same-named factory on MainNavGraphDirections and returning its NavDirections unchanged, so every
 * destination here is a global graph action rather than one owned by this screen.
 */
package com.welmebex.android.ui.billing

import androidx.navigation.NavDirections

import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment

/**
 * The private constructor blocks instances, so callers reach these factories only through the
 * companion.
 */
class PromoSubscriptionFragmentDirections private constructor() {
  companion object {
    fun openOfferSubscriptionsDialogFrag(): NavDirections = MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * Omitted arguments are passed on as portfolioId -1 and silentUpdate false; explicit values go
     * through untouched.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
        silentUpdate)

    fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    /**
     * Calling with no argument forwards null as the success destination.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    /**
     * The url must be given, while title may be null and is forwarded as is.
     */
    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    /**
     * Takes the same parameter as openSignupFragment but forwards to a different global action.
     */
    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
