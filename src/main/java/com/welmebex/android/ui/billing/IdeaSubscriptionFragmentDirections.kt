/*
 * Builds the NavDirections used to navigate away from the idea subscription screen. Two private
 * data classes each pair a fixed action id with an optional AuthSuccessDestination. They pack that
 * value into a Bundle under "successDestination" whenever arguments are read. The companion
 * exposes factories for those two local actions. Its other factories forward to
 * MainNavGraphDirections for graph-wide actions, so callers only need this one class.
 */
package com.welmebex.android.ui.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

/**
 * The private constructor prevents instances, so everything is reached through the companion.
 */
class IdeaSubscriptionFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal destinations compare equal.
   */
  private data class ActionIdeaSubscriptionFragmentToSignupFragment(
    val successDestination: AuthSuccessDestination? = null
  ) : NavDirections {
    /**
     * Local action ids are resolved against the current destination, so this only applies while
     * the idea subscription screen is current.
     */
    override val actionId: Int = R.id.action_ideaSubscriptionFragment_to_signupFragment

    override val arguments: Bundle
      /**
       * The compiler cannot prove the cast, so the warning is suppressed; the isAssignableFrom
       * checks below guard which cast actually runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        // Chooses Parcelable or Serializable storage by inspecting AuthSuccessDestination at
        // runtime. A null destination is still stored under the key. If the type implements
        // neither interface, the Bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
          result.putParcelable("successDestination", this.successDestination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
          result.putSerializable("successDestination",
              this.successDestination as Serializable?)
        }
        return result
      }
  }

  /**
   * Same argument packing as the signup action, differing only in the action id.
   */
  private data class ActionIdeaSubscriptionFragmentToLoginFragment(
    val successDestination: AuthSuccessDestination? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_ideaSubscriptionFragment_to_loginFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
          result.putParcelable("successDestination", this.successDestination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
          result.putSerializable("successDestination",
              this.successDestination as Serializable?)
        }
        return result
      }
  }

  /**
   * Factories for the two local actions plus pass-throughs to the shared graph actions.
   */
  companion object {
    public fun actionIdeaSubscriptionFragmentToSignupFragment(
      successDestination: AuthSuccessDestination? = null
    ): NavDirections = ActionIdeaSubscriptionFragmentToSignupFragment(successDestination)

    public fun actionIdeaSubscriptionFragmentToLoginFragment(
      successDestination: AuthSuccessDestination? = null
    ): NavDirections = ActionIdeaSubscriptionFragmentToLoginFragment(successDestination)

    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * Defaults of -1 and false are forwarded unchanged to the global action.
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
     * openSignupFragment and actionGlobalSignupFragment map to different global actions even
     * though both take the same optional destination.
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
