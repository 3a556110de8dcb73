/*
 * Supplies the navigation targets reachable from the stock screener filters screen, each returned
 * as a NavDirections for a NavController to follow. One target is built here: a private action
 * that carries an IdeaModel under the "idea" key. Every other factory passes its arguments
 * unchanged to the graph-wide action of the same name in MainNavGraphDirections. The constructor
 * is private, so callers use only the companion functions.
 */
package com.welmebex.android.ui.stockscreener.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

class StockScreenerFiltersFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with equal ideas are equal, as NavDirections values
   * and as map keys.
   */
  private data class ActionStockScreenerFiltersFragmentToIdeaSubscriptionFragment(
    val idea: IdeaModel
  ) : NavDirections {
    override
        val actionId: Int get() = R.id.action_stockScreenerFiltersFragment_to_ideaSubscriptionFragment

    /**
     * The cast warning is silenced because each cast is reached only after the isAssignableFrom
     * check on the same branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the IdeaModel class and not on the instance, so the same branch is taken
      // for every idea. Parcelable is preferred when both apply. If neither applies, the exception
      // is thrown only when arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(IdeaModel::class.java)) {
        result.putParcelable("idea", this.idea as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(IdeaModel::class.java)) {
        result.putSerializable("idea", this.idea as Serializable)
      } else {
        throw UnsupportedOperationException("${IdeaModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public
        fun actionStockScreenerFiltersFragmentToIdeaSubscriptionFragment(idea: IdeaModel):
        NavDirections = ActionStockScreenerFiltersFragmentToIdeaSubscriptionFragment(idea)

    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    public
        fun
            /**
             * When left out, portfolioId is passed on as -1 and silentUpdate as false.
             */
            actionGlobalHeadlessPlaidFragment(actionType: HeadlessPlaidFragment.ActionType, portfolioId: Int = -1,
            silentUpdate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
        silentUpdate)

    /**
     * This goes through the graph-wide action rather than the screen's own action above, which
     * shares its argument type.
     */
    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    public fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    public fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    public
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    public fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    public
        fun
            actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections =
        MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
