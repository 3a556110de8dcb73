/*
 * Builds the NavDirections objects used to navigate away from the daily analysts ratings screen.
 * Each companion function returns an action ID plus a Bundle of arguments for a navigation
 * controller to consume. The two screen-specific actions are private data classes that turn their
 * fields into bundle entries only when getArguments is called. The other functions delegate to
 * MainNavGraphDirections.
 */
package com.welmebex.android.ui.dailyanalystsratings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment.ActionType
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import java.io.Serializable

class DailyAnalystsRatingsFragmentDirections private constructor() {
  /**
   * Holds the stock detail arguments with the same defaults as the companion factory, so omitted
   * arguments arrive as 0, null, false and OVERVIEW. As a data class, two instances with equal
   * fields compare equal.
   */
  private data class ActionDailyAnalystsRatingsFragmentToStockDetailFragemnt(
    val tickerName: String,
    val portfolioId: Int = 0,
    val holdingData: DorneRoModel? = null,
    val stockType: StockTypeId,
    val fromNotification: Boolean = false,
    val targetTab: FragTypes = FragTypes.OVERVIEW
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_dailyAnalystsRatingsFragment_to_stockDetailFragemnt

    /**
     * Values are written under fixed string keys that the destination must read back with the same
     * names and types. A portfolioId of 0 is written like any other value, so the receiver cannot
     * tell the default from an explicit 0.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("tickerName", this.tickerName)
      result.putInt("portfolioId", this.portfolioId)
      // The Parcelable check runs before the Serializable one, so a type implementing both is
      // stored as Parcelable. If DorneRoModel is neither, holdingData is left out of the
      // bundle without an error, and a null value is stored under the key.
      if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
        result.putParcelable("holdingData", this.holdingData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
        result.putSerializable("holdingData", this.holdingData as Serializable?)
      }
      // stockType is required, so unlike holdingData, a type that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException here. That happens when the bundle is
      // built, not when the action is created. A Kotlin enum implements Serializable and takes the
      // second branch.
      if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        result.putParcelable("stockType", this.stockType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        result.putSerializable("stockType", this.stockType as Serializable)
      } else {
        throw UnsupportedOperationException(StockTypeId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromNotification", this.fromNotification)
      // targetTab follows the holdingData pattern: if FragTypes were neither Parcelable nor
      // Serializable, the key would be left out with no error.
      if (Parcelable::class.java.isAssignableFrom(FragTypes::class.java)) {
        result.putParcelable("targetTab", this.targetTab as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FragTypes::class.java)) {
        result.putSerializable("targetTab", this.targetTab as Serializable)
      }
      return result
    }
  }

  /**
   * Has a single required argument, handled by the same rules as stockType: an ExpertParcel of
   * neither serializable kind makes getArguments throw.
   */
  private data class ActionDailyAnalystsRatingsFragmentToFennoFenProfileFragment(
    val expertData: ExpertParcel
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_dailyAnalystsRatingsFragment_to_fennoFenProfileFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putParcelable("expertData", this.expertData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putSerializable("expertData", this.expertData as Serializable)
      } else {
        throw UnsupportedOperationException(ExpertParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * stockType has no default but follows parameters that do, so a caller who relies on the
     * portfolioId or holdingData defaults must pass stockType as a named argument.
     */
    fun actionDailyAnalystsRatingsFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: FragTypes = FragTypes.OVERVIEW
    ): NavDirections =
        ActionDailyAnalystsRatingsFragmentToStockDetailFragemnt(tickerName, portfolioId,
        holdingData, stockType, fromNotification, targetTab)

    fun actionDailyAnalystsRatingsFragmentToFennoFenProfileFragment(expertData: ExpertParcel):
        NavDirections =
        ActionDailyAnalystsRatingsFragmentToFennoFenProfileFragment(expertData)

    /**
     * This and the functions below forward to MainNavGraphDirections and return its result
     * unchanged.
     */
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * The defaults declared here, -1 and false, are always passed on explicitly, so they take
     * effect in place of any defaults the delegated function declares. The -1 here differs from
     * the 0 default of the stock detail action.
     */
    fun actionGlobalHeadlessPlaidFragment(actionType: ActionType, portfolioId: Int = -1,
        silentUpdate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
        silentUpdate)

    fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    /**
     * Mirrors openSignupFragment with the same null default but delegates to a different global
     * action, so the two can lead to different action IDs.
     */
    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
