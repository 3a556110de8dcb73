/*
 * Builds the navigation directions used to leave the warnings dialog. The stock detail action is a
 * private data class that carries its own arguments. Every other factory hands off to the matching
 * global action in MainNavGraphDirections. A caller passes the returned NavDirections to a
 * navigation controller, which reads actionId and arguments. The stock detail arguments are packed
 * into a Bundle only when read, and each custom type is checked at runtime to choose Parcelable or
 * Serializable storage.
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
 * The private constructor leaves the companion factories as the only way in.
 */
class WarningsDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Only tickerName and stockType have no default. The other parameters fall back to portfolio
     * 0, no holding data, not from a notification and the OVERVIEW tab.
     */
    fun actionWarningsDialogFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ): NavDirections =
        ActionWarningsDialogFragmentToStockDetailFragemnt(tickerName, portfolioId, holdingData,
        stockType, fromNotification, targetTab)

    
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    
    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    
    /**
     * portfolioId defaults to -1 here, while the stock detail action defaults it to 0.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections =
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

    
    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections
        = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)

    /**
     * Being a data class, two instances with the same field values compare equal.
     */
    private data class ActionWarningsDialogFragmentToStockDetailFragemnt(
      val tickerName: String,
      val portfolioId: Int = 0,
      val holdingData: DorneRoModel? = null,
      val stockType: StockTypeId,
      val fromNotification: Boolean = false,
      val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ) : NavDirections {
      override val actionId: Int =
          R.id.action_warningsDialogFragment_to_stockDetailFragemnt

      // A fresh Bundle is built on every read. Its keys must match the argument names the
      // destination looks up.
      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("tickerName", this.tickerName)
          result.putInt("portfolioId", this.portfolioId)
          // holdingData may be null and is stored as a null Parcelable or Serializable. If
          // DorneRoModel implements neither interface, no holdingData entry is written.
          if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
            result.putParcelable("holdingData", this.holdingData as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
            result.putSerializable("holdingData", this.holdingData as Serializable?)
          }
          // stockType must be storable. If StockTypeId implements neither interface, reading
          // arguments throws UnsupportedOperationException. A Kotlin enum passes the Serializable
          // check and takes the putSerializable branch.
          if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
            result.putParcelable("stockType", this.stockType as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
            result.putSerializable("stockType", this.stockType as Serializable)
          } else {
            throw UnsupportedOperationException(StockTypeId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
          }
          result.putBoolean("fromNotification", this.fromNotification)
          // targetTab follows the holdingData pattern: if FragTypes implements neither interface,
          // it is left out of the Bundle.
          if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
            result.putParcelable("targetTab", this.targetTab as Parcelable)
          } else if
              (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
            result.putSerializable("targetTab", this.targetTab as Serializable)
          }
          // The Bundle holds tickerName, portfolioId and fromNotification in every case. It also
          // holds whichever object fields passed their type checks.
          return result
        }
    }
  }
}
