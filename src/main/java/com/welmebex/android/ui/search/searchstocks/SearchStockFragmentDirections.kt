/*
 * Builds NavDirections for leaving the search-stock screen. The one local action packs its six
 * arguments into a Bundle and reports the action id
 * R.id.action_searchStockFragment_to_stockDetailFragemnt. Every other companion function forwards
 * its arguments unchanged to the function of the same name in MainNavGraphDirections. Callers get
 * directions only through the companion object.
 */
package com.welmebex.android.ui.search.searchstocks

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
 * The private constructor means this class is never instantiated, and all entry points live in its
 * companion.
 */
class SearchStockFragmentDirections private constructor() {
  /**
   * tickerName and stockType have no default, while portfolioId defaults to 0, holdingData to
   * null, fromNotification to false and targetTab to OVERVIEW. Being a data class, two actions
   * with equal arguments compare equal.
   */
  private data class ActionSearchStockFragmentToStockDetailFragemnt(
    val tickerName: String,
    val portfolioId: Int = 0,
    val holdingData: DorneRoModel? = null,
    val stockType: StockTypeId,
    val fromNotification: Boolean = false,
    val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
  ) : NavDirections {
    /**
     * The getter builds a fresh Bundle on every access, so changes made to a returned Bundle do
     * not affect later reads.
     */
    override val arguments: Bundle get() {
      val __outBundle = Bundle()
      __outBundle.putString("tickerName", this.tickerName)
      __outBundle.putInt("portfolioId", this.portfolioId)
      // holdingData may be null. With no else branch, a DorneRoModel that is neither
      // Parcelable nor Serializable leaves the key out instead of throwing.
      if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
        __outBundle.putParcelable("holdingData", this.holdingData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
        __outBundle.putSerializable("holdingData", this.holdingData as Serializable?)
      }
      // Unlike holdingData, stockType has an else branch: if StockTypeId implements neither
      // interface, reading arguments throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        __outBundle.putParcelable("stockType", this.stockType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        __outBundle.putSerializable("stockType", this.stockType as Serializable)
      } else {
        throw UnsupportedOperationException(StockTypeId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      __outBundle.putBoolean("fromNotification", this.fromNotification)
      // targetTab follows the holdingData pattern with no else branch. If FragTypes implements
      // neither interface, the "targetTab" key is left out without an error.
      if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
        __outBundle.putParcelable("targetTab", this.targetTab as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
        __outBundle.putSerializable("targetTab", this.targetTab as Serializable)
      }
      return __outBundle
    }

    /**
     * The id is a resource constant, so the destination this action leads to depends on the
     * navigation graph.
     */
    override val actionId: Int get() = R.id.action_searchStockFragment_to_stockDetailFragemnt
  }

  companion object {
    /**
     * This is the only way to build the private action class. Its defaults match those of the
     * class, so passing only tickerName and stockType gives portfolioId 0, no holdingData,
     * fromNotification false and targetTab OVERVIEW.
     */
    fun actionSearchStockFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ): NavDirections =
        ActionSearchStockFragmentToStockDetailFragemnt(tickerName, portfolioId, holdingData,
        stockType, fromNotification, targetTab)

    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * Here portfolioId defaults to -1, unlike the default of 0 used by the stock-detail action,
     * and silentUpdate defaults to false.
     */
    fun actionGlobalHeadlessPlaidFragment(actionType: HeadlessPlaidFragment.ActionType, portfolioId: Int = -1,
        silentUpdate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId, silentUpdate)

    fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    /**
     * successDestination may be left null. This function and actionGlobalSignupFragment below
     * forward to two different MainNavGraphDirections functions.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    /**
     * url is required and title may be null, and both are passed through as given.
     */
    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
