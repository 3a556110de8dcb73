/*
 * Builds the navigation actions that start from the stock screener screen. Each private data class
 * implements NavDirections by pairing one fixed action id with a Bundle that is rebuilt on every
 * read of arguments. The companion object hands these out as plain NavDirections. Global actions
 * are forwarded unchanged to MainNavGraphDirections. Model-typed arguments are written with
 * putParcelable or putSerializable, chosen by a runtime check on the argument's declared class.
 */
package com.welmebex.android.ui.stockscreener

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import java.io.Serializable

/**
 * The private constructor means nothing creates instances; callers only use the companion
 * functions.
 */
class StockScreenerFragmentDirections private constructor() {
  private data class ActionStockScreenerFragmentToStockDetailFragemnt(
    val tickerName: String,
    val portfolioId: Int = 0,
    val holdingData: DorneRoModel? = null,
    val stockType: StockTypeId,
    val fromNotification: Boolean = false,
    val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
  ) : NavDirections {
    /**
     * Tracing a call with tickerName "ABC" and the other defaults gives tickerName "ABC",
     * portfolioId 0, fromNotification false and targetTab OVERVIEW, plus holdingData and stockType
     * when their classes qualify.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("tickerName", this.tickerName)
      result.putInt("portfolioId", this.portfolioId)
      // holdingData may be null. If DorneRoModel is neither Parcelable nor Serializable, no
      // "holdingData" entry is written, and nothing throws.
      if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
        // The nullable cast lets a null holdingData pass through as a null entry rather than
        // throwing.
        result.putParcelable("holdingData", this.holdingData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
        result.putSerializable("holdingData", this.holdingData as Serializable?)
      }
      // Unlike holdingData, stockType must be storable. If StockTypeId is neither Parcelable nor
      // Serializable, the exception fires when arguments is read, not when the object is built.
      if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        result.putParcelable("stockType", this.stockType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        result.putSerializable("stockType", this.stockType as Serializable)
      } else {
        throw UnsupportedOperationException(StockTypeId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromNotification", this.fromNotification)
      // A Kotlin enum extends java.lang.Enum, which is Serializable, so an enum FragTypes that is
      // not Parcelable takes the putSerializable branch. With neither, no targetTab entry is
      // written.
      if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
        result.putParcelable("targetTab", this.targetTab as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
        result.putSerializable("targetTab", this.targetTab as Serializable)
      }
      return result
    }

    /**
     * The same action id is used for every instance; only the Bundle varies with the fields.
     */
    override val actionId: Int get() = R.id.action_stockScreenerFragment_to_stockDetailFragemnt
  }

  private data class ActionStockScreenerFragmentToIdeaSubscriptionFragment(
    val idea: IdeaModel
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // Like stockType, idea is required, so an unsupported IdeaModel class throws on reading
      // arguments.
      if (Parcelable::class.java.isAssignableFrom(IdeaModel::class.java)) {
        result.putParcelable("idea", this.idea as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(IdeaModel::class.java)) {
        result.putSerializable("idea", this.idea as Serializable)
      } else {
        throw UnsupportedOperationException(IdeaModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int get() = R.id.action_stockScreenerFragment_to_ideaSubscriptionFragment
  }

  private data class ActionStockScreenerFragmentToSaveScreenDialog(
    val state: ArrayList<String>,
    val requestKey: String
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // The state list goes in as a string array list next to requestKey, and both are always
      // written.
      result.putStringArrayList("state", this.state)
      result.putString("requestKey", this.requestKey)
      return result
    }

    override val actionId: Int get() = R.id.action_stockScreenerFragment_to_saveScreenDialog
  }

  companion object {
    /**
     * The defaults repeat those of the data class, so omitting an argument here gives the same
     * Bundle values as omitting it there.
     */
    fun actionStockScreenerFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ): NavDirections = ActionStockScreenerFragmentToStockDetailFragemnt(
        tickerName,
        portfolioId,
        holdingData,
        stockType,
        fromNotification,
        targetTab)

    /**
     * A screener row's stock page, opened on [targetTab] with the row's own stock type.
     */
    fun investorNav(
      item: StockScreenerItemModel,
      fromNotification: Boolean,
      targetTab: StockTabsAdapter.FragTypes
    ): NavDirections = ActionStockScreenerFragmentToStockDetailFragemnt(
        item.ticker,
        stockType = item.stockType,
        fromNotification = fromNotification,
        targetTab = targetTab)

    /**
     * ActionOnlyNavDirections carries only the action id, with no arguments, so these destinations
     * receive nothing from the screener.
     */
    fun actionStockScreenerFragmentToStockScreenerFiltersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stockScreenerFragment_to_stockScreenerFiltersFragment)

    fun actionStockScreenerFragmentToStockScreenerColumnsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stockScreenerFragment_to_stockScreenerColumnsFragment)

    /**
     * Both parameters are non-null, so the dialog always gets a state list and a request key,
     * though the list may be empty.
     */
    fun actionStockScreenerFragmentToSaveScreenDialog(state: ArrayList<String>, requestKey: String):
        NavDirections = ActionStockScreenerFragmentToSaveScreenDialog(state, requestKey)

    /**
     * This is the screener-local action; openIdeaSubscriptionFragment below reaches a destination
     * with the same idea argument through the global graph action instead.
     */
    fun actionStockScreenerFragmentToIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        ActionStockScreenerFragmentToIdeaSubscriptionFragment(idea)

    /**
     * From here down, each function only delegates, letting screener code reach global actions
     * through this one object.
     */
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * A portfolioId of -1 and silentUpdate of false are passed along when the caller omits them.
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
     * Here and in actionGlobalSignupFragment, successDestination defaults to null and is forwarded
     * as-is.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    /**
     * The title is nullable but url is not; both pass straight to the global action.
     */
    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections
        = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
