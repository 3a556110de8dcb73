/*
 * Builds NavDirections for the navigation actions that leave the ObviTia screen: three actions
 * that pass one ExpertParcel to a profile destination, one with no arguments, and a set of global
 * actions forwarded to MainNavGraphDirections. Callers use only the companion's factory functions,
 * because the class and its action types are private. Each NavDirections supplies an action id
 * and, when read, a Bundle of arguments that NavController.navigate hands to the destination.
 */
package com.welmebex.android.ui.obvitia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

class ObviTiaFragmentDirections private constructor() {
  /**
   * Carries the expert as data-class state, so two actions with equal parcels compare equal; the
   * bundle is built fresh on each read of arguments.
   */
  private data class ActionObviTiaFragmentToFennoFenProfileFragment(
    val expertData: ExpertParcel
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_obviTiaFragment_to_fennoFenProfileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The Parcelable or Serializable choice is made at run time from ExpertParcel's class, and
      // Parcelable wins if it implements both. The key string must match the argument name the
      // destination reads back.
      if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putParcelable("expertData", this.expertData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putSerializable("expertData", this.expertData as Serializable)
      } else {
        // Thrown when arguments is read, typically during navigate, and not when the action is
        // created.
        throw UnsupportedOperationException(ExpertParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same shape as the action above, but the parcel travels under the key cyraTo to a different
   * destination id.
   */
  private data class ActionObviTiaFragmentToCyraToProfileFragment(
    val cyraTo: ExpertParcel
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_obviTiaFragment_to_cyraToProfileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putParcelable("cyraTo", this.cyraTo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putSerializable("cyraTo", this.cyraTo as Serializable)
      } else {
        throw UnsupportedOperationException(ExpertParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same again with the key insider; only the key and the action id differ between the three
   * profile actions.
   */
  private data class ActionObviTiaFragmentToInsiderProfileFragment(
    val insider: ExpertParcel
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_obviTiaFragment_to_insiderProfileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putParcelable("insider", this.insider as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putSerializable("insider", this.insider as Serializable)
      } else {
        throw UnsupportedOperationException(ExpertParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionObviTiaFragmentToFennoFenProfileFragment(expertData: ExpertParcel):
        NavDirections = ActionObviTiaFragmentToFennoFenProfileFragment(expertData)

    /**
     * Takes no arguments, so the destination receives an empty bundle.
     */
    fun actionObviTiaFragmentToSearchExpertFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_obviTiaFragment_to_searchExpertFragment)

    fun actionObviTiaFragmentToCyraToProfileFragment(cyraTo: ExpertParcel): NavDirections =
        ActionObviTiaFragmentToCyraToProfileFragment(cyraTo)

    fun actionObviTiaFragmentToInsiderProfileFragment(insider: ExpertParcel): NavDirections =
        ActionObviTiaFragmentToInsiderProfileFragment(insider)

    /**
     * The remaining factories only forward to MainNavGraphDirections, which lets code on this
     * screen reach global actions through this one class.
     */
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * The defaults of -1 and false are passed straight through when the caller omits them.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,
        portfolioId, silentUpdate)

    fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    /**
     * A null successDestination is passed on unchanged; this function and
     * actionGlobalSignupFragment forward to two different global actions that take the same
     * argument.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
