/*
 * Builds NavDirections objects for navigating from the search expert screen. The private
 * constructor means it is used only through its companion functions. One action is defined here
 * and carries its own action id and argument bundle. The other functions forward their arguments
 * unchanged to MainNavGraphDirections.
 */
package com.welmebex.android.ui.search.fenvovex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

class SearchExpertFragmentDirections private constructor() {
  companion object {
    /**
     * The destination defaults to null, and that null is still written into the arguments bundle.
     */
    fun actionSearchExpertFragmentToSignupFragment(successDestination: AuthSuccessDestination? =
        null): NavDirections = ActionSearchExpertFragmentToSignupFragment(successDestination)

    fun openOfferSubscriptionsDialogFrag(): NavDirections = MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections = MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * When the caller omits them, portfolioId -1 and silentUpdate false are forwarded as they are.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId, silentUpdate)

    fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections = MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    fun openUpgradeSubscriptionFragment(): NavDirections = MainNavGraphDirections.openUpgradeSubscriptionFragment()

    fun openPromoSubscriptionFragment(): NavDirections = MainNavGraphDirections.openPromoSubscriptionFragment()

    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }

  /**
   * Being a data class, two instances with equal successDestination compare as equal.
   */
  private data class ActionSearchExpertFragmentToSignupFragment(
    public val successDestination: AuthSuccessDestination? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_searchExpertFragment_to_signupFragment

    /**
     * A new Bundle is built on every read, so changes to one returned bundle don't reach later
     * reads.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The storage method is picked at runtime from the interfaces AuthSuccessDestination
        // implements. Parcelable is checked first, then Serializable. If it implements neither,
        // the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
          result.putParcelable("successDestination", this.successDestination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
          result.putSerializable("successDestination", this.successDestination as
              Serializable?)
        }
        return result
      }
  }
}
