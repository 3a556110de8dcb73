/*
 * Builds the NavDirections used to leave the WelvoRo screen. Each one pairs an action id with a
 * Bundle of arguments. One private action carries the stock-detail arguments and packs them under
 * fixed keys, with a different storage method depending on whether the value's type is Parcelable
 * or Serializable. The other companion functions pass straight to the matching
 * MainNavGraphDirections global actions. The constructor is private, so callers only use the
 * companion functions.
 */
package com.welmebex.android.ui.welvoro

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

class WelvoRoFragmentDirections private constructor() {
  /**
   * A data class, so two instances are equal when all six arguments match. When omitted,
   * portfolioId is 0, fromNotification is false and targetTab is OVERVIEW.
   */
  private data class ActionWelvoRoFragmentToStockDetailFragemnt(
    val tickerName: String,
    val portfolioId: Int = 0,
    val holdingData: DorneRoModel? = null,
    val stockType: StockTypeId,
    val fromNotification: Boolean = false,
    val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW,
  ) : NavDirections {
    override val actionId: Int = R.id.action_welvoRoFragment_to_stockDetailFragemnt

    /**
     * Each cast below runs only in the branch whose isAssignableFrom check already matched that
     * type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so each access returns a separate
        // copy.
        val result = Bundle()
        result.putString("tickerName", this.tickerName)
        result.putInt("portfolioId", this.portfolioId)
        // holdingData may be null. If DorneRoModel is neither Parcelable nor Serializable,
        // the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          // A null holdingData is still written, so the key is present with a null value.
          result.putParcelable("holdingData", this.holdingData as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putSerializable("holdingData", this.holdingData as java.io.Serializable?)
        }
        // stockType is required: if its type is neither Parcelable nor Serializable, the exception
        // is thrown when arguments is read, not when the action is created. Every enum passes the
        // Serializable check.
        if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putParcelable("stockType", this.stockType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putSerializable("stockType", this.stockType as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(StockTypeId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromNotification", this.fromNotification)
        // Unlike stockType, a targetTab whose type fits neither branch is simply left out, with no
        // exception.
        if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
          result.putParcelable("targetTab", this.targetTab as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
          result.putSerializable("targetTab", this.targetTab as java.io.Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The only way to create the stock-detail action, because its class is private.
     */
    fun actionWelvoRoFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW,
    ): NavDirections =
        ActionWelvoRoFragmentToStockDetailFragemnt(tickerName, portfolioId, holdingData,
        stockType, fromNotification, targetTab)

    /**
     * From here on, each function returns the global action of the same name from
     * MainNavGraphDirections, with the arguments unchanged.
     */
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * portfolioId defaults to -1 here but to 0 in the stock-detail action.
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

    /**
     * successDestination may be null, and that is the default.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    /**
     * url is required and title may be null.
     */
    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
