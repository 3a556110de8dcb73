/*
 * Builds NavDirections for leaving the top-analysts destination. Only one action belongs to this
 * destination: it carries an ExpertParcel to the profile destination and packs it into a Bundle
 * when arguments are read. Every other function forwards unchanged to MainNavGraphDirections, so
 * graph-wide actions can be reached from here too. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.welmebex.android.ui.topanalysts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

class TopAnalystsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with an equal expertData compare equal.
   */
  private data class ActionTopAnalystsFragmentToFennoFenProfileFragment(
    val expertData: ExpertParcel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_topAnalystsFragment_to_fennoFenProfileFragment

    /**
     * A new Bundle is built on every read, under the key "expertData", which must match the
     * argument name the destination expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the class at runtime, and Parcelable takes priority; a type with
        // neither interface throws only when arguments are read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
          result.putParcelable("expertData", this.expertData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
          result.putSerializable("expertData", this.expertData as Serializable)
        } else {
          throw UnsupportedOperationException("${ExpertParcel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionTopAnalystsFragmentToFennoFenProfileFragment(expertData: ExpertParcel):
        NavDirections = ActionTopAnalystsFragmentToFennoFenProfileFragment(expertData)

    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * Callers that omit the last two arguments get portfolioId -1 and silentUpdate false, the same
     * defaults this passes on.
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
     * Omitting successDestination passes null through to the global sign-up action.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
