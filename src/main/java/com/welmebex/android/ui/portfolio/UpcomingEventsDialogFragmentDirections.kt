/*
 * Builds the navigation actions that leave the upcoming events dialog. The stock detail action is
 * built here as a private data class, which packs its arguments into a Bundle each time they are
 * read. All the other functions hand their arguments unchanged to MainNavGraphDirections and
 * return its result. Callers pass the returned NavDirections to a NavController, which reads
 * actionId and arguments from it.
 */
package com.welmebex.android.ui.portfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import java.io.Serializable

/**
 * The private constructor means no instances are made, so the companion functions are the only way
 * in.
 */
class UpcomingEventsDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults are portfolioId 0, no holding data, not opened from a notification, and the
     * OVERVIEW tab. They match the defaults on the data class below.
     */
    fun actionUpcomingEventsDialogFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW,
    ): NavDirections =
        ActionUpcomingEventsDialogFragmentToStockDetailFragemnt(tickerName, portfolioId,
        holdingData, stockType, fromNotification, targetTab)

    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * Here portfolioId defaults to -1, while the stock detail action above defaults it to 0.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,
        portfolioId, silentUpdate)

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

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections =
        MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }

  /**
   * Being a data class, two actions with the same six arguments are equal. It is private, so it is
   * only reachable through the factory above.
   */
  private data class ActionUpcomingEventsDialogFragmentToStockDetailFragemnt(
    public val tickerName: String,
    public val portfolioId: Int = 0,
    public val holdingData: DorneRoModel? = null,
    public val stockType: StockTypeId,
    public val fromNotification: Boolean = false,
    public val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW,
  ) : NavDirections {
    /**
     * This fixed resource id is what the navigation graph uses to pick the destination for this
     * action.
     */
    public override val actionId: Int = R.id.action_upcomingEventsDialogFragment_to_stockDetailFragemnt

    /**
     * Each key is the argument name as written. A new Bundle is built every time this is read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tickerName", this.tickerName)
        result.putInt("portfolioId", this.portfolioId)
        // The branch depends on the declared class DorneRoModel, not on the runtime value. A null
        // holdingData is stored as null. If the class is neither Parcelable nor Serializable, the
        // key is left out.
        if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putParcelable("holdingData", this.holdingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putSerializable("holdingData", this.holdingData as Serializable?)
        }
        // Unlike holdingData, stockType must be stored. If StockTypeId is neither Parcelable nor
        // Serializable, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putParcelable("stockType", this.stockType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putSerializable("stockType", this.stockType as Serializable)
        } else {
          throw UnsupportedOperationException(StockTypeId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromNotification", this.fromNotification)
        // targetTab follows the same rule as holdingData. If FragTypes matches neither check, no
        // "targetTab" key is written.
        if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
          result.putParcelable("targetTab", this.targetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
          result.putSerializable("targetTab", this.targetTab as Serializable)
        }
        return result
      }
  }
}
