/*
 * Builds the NavDirections that navigate along the actions of the main navigation graph. Each
 * companion factory returns one of two kinds. Actions without arguments get an
 * ActionOnlyNavDirections that holds only the action ID. Actions with arguments get a private data
 * class that holds the values and packs them into a Bundle each time arguments is read. The Bundle
 * keys must match the argument names the destinations read. Because these are data classes, two
 * directions with the same arguments compare equal.
 */
package com.welmebex.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

/**
 * The private constructor means callers only use the companion factories.
 */
class MainNavGraphDirections private constructor() {
  /**
   * When the caller leaves them out, portfolioId is -1 and silentUpdate is false.
   */
  private data class ActionGlobalHeadlessPlaidFragment(
    val actionType: HeadlessPlaidFragment.ActionType,
    val portfolioId: Int = -1,
    val silentUpdate: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_headlessPlaidFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class, so every call takes the same branch. An enum type
      // takes the Serializable branch, since java.lang.Enum implements Serializable.
      if (Parcelable::class.java.isAssignableFrom(HeadlessPlaidFragment.ActionType::class.java)) {
        result.putParcelable("actionType", this.actionType as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(HeadlessPlaidFragment.ActionType::class.java)) {
        result.putSerializable("actionType", this.actionType as Serializable)
      } else {
        // This throws only when arguments is read, which happens when navigating, not when the
        // directions object is built.
        throw UnsupportedOperationException(HeadlessPlaidFragment.ActionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("portfolioId", this.portfolioId)
      result.putBoolean("silentUpdate", this.silentUpdate)
      return result
    }
  }

  private data class OpenIdeaSubscriptionFragment(
    val idea: IdeaModel
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // This follows the same Parcelable-or-Serializable choice as the actionType above. A type
      // that is neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(IdeaModel::class.java)) {
        result.putParcelable("idea", this.idea as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(IdeaModel::class.java)) {
        result.putSerializable("idea", this.idea as Serializable)
      } else {
        throw UnsupportedOperationException(IdeaModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int = R.id.openIdeaSubscriptionFragment
  }

  private data class OpenSignupFragment(
    val successDestination: AuthSuccessDestination? = null
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // There is no else branch here. If the type were neither Parcelable nor Serializable, the
      // key would simply be missing from the Bundle. A null successDestination is stored as a null
      // value under the key.
      if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
        result.putParcelable("successDestination", this.successDestination as Parcelable?)
      } else if(Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
        result.putSerializable("successDestination", this.successDestination as Serializable?)
      }
      return result
    }

    override val actionId: Int = R.id.openSignupFragment
  }

  private data class OpenGenericWebView(
    val url: String,
    val title: String?
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      // A null title is stored as a null value under "title".
      result.putString("title", this.title)
      return result
    }

    override val actionId: Int = R.id.openGenericWebView
  }

  private data class ActionGlobalSignupFragment(
    val successDestination: AuthSuccessDestination? = null
  ) : NavDirections {
    /**
     * This packs the same Bundle as OpenSignupFragment but under a different action ID.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
        result.putParcelable("successDestination", this.successDestination as Parcelable?)
      } else if(Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
        result.putSerializable("successDestination", this.successDestination as Serializable?)
      }
      return result
    }

    override val actionId: Int = R.id.action_global_signupFragment
  }

  companion object {
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        ActionOnlyNavDirections(R.id.openOfferSubscriptionsDialogFrag)

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openBirthdayPromotionDialogFragment)

    /**
     * These defaults mirror the data class defaults, so leaving out portfolioId gives -1.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections = ActionGlobalHeadlessPlaidFragment(actionType, portfolioId, silentUpdate)

    fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        OpenIdeaSubscriptionFragment(idea)

    fun openUpgradeSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openUpgradeSubscriptionFragment)

    fun openPromoSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openPromoSubscriptionFragment)

    /**
     * With no argument, the Bundle still holds the "successDestination" key with a null value.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = OpenSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = ActionOnlyNavDirections(R.id.openStockScreener)

    fun openObviTia(): NavDirections = ActionOnlyNavDirections(R.id.openObviTia)

    /** Back to the main tabs, the graph's start, clearing what was opened above them. */
    fun actionDefaultDestination(): NavDirections = ActionOnlyNavDirections(R.id.actionDefaultDestination)

    fun openGenericWebView(url: String, title: String?): NavDirections = OpenGenericWebView(url,
        title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = ActionGlobalSignupFragment(successDestination)
  }
}
