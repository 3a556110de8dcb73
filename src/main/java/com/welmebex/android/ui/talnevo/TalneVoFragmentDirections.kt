/*
 * Produces the NavDirections the talnevo fragment navigates with: one local action to the stock
 * detail screen that packs its six arguments into a Bundle under fixed keys, plus shortcuts that
 * return the matching actions from MainNavGraphDirections. The class cannot be instantiated, so
 * callers go through the companion functions, and the navigation component reads actionId and
 * arguments from the returned object.
 */
package com.welmebex.android.ui.talnevo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment.ActionType
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import java.io.Serializable

class TalneVoFragmentDirections private constructor() {
  /**
   * Holds the argument values for the stock detail action; as a data class, two instances with the
   * same values are equal. The defaults match the companion factory, so portfolioId 0 and
   * targetTab OVERVIEW apply when omitted.
   */
  private data class ActionTalneVoFragmentToStockDetailFragemnt(
    val tickerName: String,
    val portfolioId: Int = 0,
    val holdingData: DorneRoModel? = null,
    val stockType: StockTypeId,
    val fromNotification: Boolean = false,
    val targetTab: FragTypes = FragTypes.OVERVIEW
  ) : NavDirections {
    override val actionId: Int = R.id.action_talneVoFragment_to_stockDetailFragemnt

    /**
     * Builds a new Bundle on every read instead of caching one, using the keys tickerName,
     * portfolioId, holdingData, stockType, fromNotification and targetTab.
     */
    override val arguments: Bundle
      /**
       * Silences cast warnings on the branches that the type checks keep from running.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("tickerName", this.tickerName)
        result.putInt("portfolioId", this.portfolioId)
        // These type checks run each time arguments is read. If DorneRoModel is neither
        // Parcelable nor Serializable, holdingData is silently left out of the bundle; a null
        // value is stored as null.
        if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putParcelable("holdingData", this.holdingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putSerializable("holdingData", this.holdingData as Serializable?)
        }
        // stockType is required, so unlike holdingData it has no silent fallback: if StockTypeId
        // is neither Parcelable nor Serializable, reading arguments throws
        // UnsupportedOperationException, and this happens only when arguments is read, not when
        // the action is created.
        if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putParcelable("stockType", this.stockType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putSerializable("stockType", this.stockType as Serializable)
        } else {
          throw UnsupportedOperationException(StockTypeId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromNotification", this.fromNotification)
        // targetTab is handled like holdingData: if FragTypes has neither interface, it is left
        // out of the bundle without error.
        if (Parcelable::class.java.isAssignableFrom(FragTypes::class.java)) {
          result.putParcelable("targetTab", this.targetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FragTypes::class.java)) {
          result.putSerializable("targetTab", this.targetTab as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only way to create the stock detail action; tickerName and stockType must be
     * given, and the rest fall back to the defaults shown.
     */
    fun actionTalneVoFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: FragTypes = FragTypes.OVERVIEW
    ): NavDirections = ActionTalneVoFragmentToStockDetailFragemnt(
      tickerName,
      portfolioId, holdingData, stockType, fromNotification, targetTab)

    /**
     * This and the functions below return the actions built by MainNavGraphDirections, passing
     * their arguments through.
     */
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * portfolioId defaults to -1 here, unlike 0 for the stock detail action, and the value is
     * passed through as given.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId, silentUpdate)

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
  }
}
