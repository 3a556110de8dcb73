/*
 * Builds the navigation actions that leave the WelvaRa screen. A private data class holds the
 * arguments for the stock-detail action. It turns them into a Bundle, keyed by argument name,
 * whenever `arguments` is read. The companion's factory is the only way to create that class. The
 * other companion functions forward unchanged to `MainNavGraphDirections`, so global actions can
 * be reached from this screen's directions, and each call returns a new `NavDirections`.
 */
package com.welmebex.android.ui.welvara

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
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class WelvaRaFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two actions built with the same arguments compare
   * equal.
   */
  private data class ActionWelvaRaFragmentToStockDetailFragemnt(
    public val tickerName: String,
    public val portfolioId: Int = 0,
    public val holdingData: DorneRoModel? = null,
    public val stockType: StockTypeId,
    public val fromNotification: Boolean = false,
    public val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW,
  ) : NavDirections {
    /**
     * Ties the action to its nav graph resource ID, which the navigation library matches against
     * the graph.
     */
    public override val actionId: Int = R.id.action_welvaRaFragment_to_stockDetailFragemnt

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of `arguments`, so callers never share one mutable
        // Bundle.
        val result = Bundle()
        result.putString("tickerName", this.tickerName)
        result.putInt("portfolioId", this.portfolioId)
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. If DorneRoModel is neither, no "holdingData" key is written. A null
        // value is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putParcelable("holdingData", this.holdingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putSerializable("holdingData", this.holdingData as Serializable?)
        }
        // `stockType` has no default and is non-null, so an unsupported type throws here instead
        // of silently dropping the key. A Kotlin enum is `Serializable` through `java.lang.Enum`
        // and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putParcelable("stockType", this.stockType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putSerializable("stockType", this.stockType as Serializable)
        } else {
          throw UnsupportedOperationException(StockTypeId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromNotification", this.fromNotification)
        // If `FragTypes` is neither `Parcelable` nor `Serializable`, the `targetTab` key is left
        // out without error. When it is supported, the default `OVERVIEW` is still written.
        if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
          result.putParcelable("targetTab", this.targetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
          result.putSerializable("targetTab", this.targetTab as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Only `tickerName` and `stockType` are required. For example, passing just "AAPL" and a type
     * yields `portfolioId` 0, null `holdingData`, `fromNotification` false and `targetTab`
     * `OVERVIEW`.
     */
    public fun actionWelvaRaFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW,
    ): NavDirections =
        ActionWelvaRaFragmentToStockDetailFragemnt(tickerName, portfolioId,
        holdingData, stockType, fromNotification, targetTab)

    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * `portfolioId` defaults to -1 here, unlike 0 in the stock-detail action, and is passed
     * through unchanged.
     */
    public fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,
        portfolioId, silentUpdate)

    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    public fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    public fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    public fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections
        = MainNavGraphDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    public fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    /**
     * Mirrors `openSignupFragment` with the same nullable default, but forwards to a different
     * global action.
     */
    public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
