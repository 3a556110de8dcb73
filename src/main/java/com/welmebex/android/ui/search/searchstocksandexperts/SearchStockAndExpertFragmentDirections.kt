/*
 * Builds the navigation actions that leave the stock and expert search screen, each as a
 * NavDirections that pairs an action id with a Bundle of arguments. Callers use the companion
 * factory methods. Four of them wrap a private data class whose arguments getter writes each field
 * under a fixed string key. The other eight forward to MainNavGraphDirections for graph-wide
 * actions. The Bundle is rebuilt on every read, and its keys must match the argument names the
 * destination reads.
 */
package com.welmebex.android.ui.search.searchstocksandexperts

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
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

/**
 * The private constructor stops instances from being made, so the class is reached only through
 * its companion.
 */
class SearchStockAndExpertFragmentDirections private constructor() {
  /**
   * Holds the stock detail arguments. The defaults repeat those of the companion factory, so
   * omitted values are still written to the Bundle: portfolioId as 0, holdingData as null,
   * fromNotification as false and targetTab as OVERVIEW.
   */
  private data class ActionSearchStockAndAnalystFragmentToStockDetailFragemnt(
    public val tickerName: String,
    public val portfolioId: Int = 0,
    public val holdingData: DorneRoModel? = null,
    public val stockType: StockTypeId,
    public val fromNotification: Boolean = false,
    public val targetTab: FragTypes = FragTypes.OVERVIEW,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchStockAndAnalystFragment_to_stockDetailFragemnt

    public override val arguments: Bundle
      @CheckResult
      get() {
        // A new Bundle is built on each get, so changes made by one reader never reach another.
        val result = Bundle()
        result.putString("tickerName", this.tickerName)
        result.putInt("portfolioId", this.portfolioId)
        // The branch is chosen from DorneRoModel's class, not from the value, so a null
        // holdingData is still stored under its key as a null entry. If the type is neither
        // Parcelable nor Serializable, the key is simply left out, unlike stockType below.
        if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putParcelable("holdingData", this.holdingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putSerializable("holdingData", this.holdingData as Serializable?)
        }
        // stockType is required, so a type that is neither Parcelable nor Serializable makes every
        // read of arguments throw. A Java or Kotlin enum passes the Serializable check, because
        // enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putParcelable("stockType", this.stockType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putSerializable("stockType", this.stockType as Serializable)
        } else {
          throw UnsupportedOperationException(StockTypeId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromNotification", this.fromNotification)
        // Like holdingData, targetTab is left out silently rather than throwing if FragTypes fits
        // neither branch.
        if (Parcelable::class.java.isAssignableFrom(FragTypes::class.java)) {
          result.putParcelable("targetTab", this.targetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FragTypes::class.java)) {
          result.putSerializable("targetTab", this.targetTab as Serializable)
        }
        return result
      }
  }

  /**
   * Carries the single required expertData argument for the FennoFen profile action. An
   * unsupported type throws here, just as stockType does.
   */
  private data class ActionSearchStockAndAnalystFragmentToFennoFenProfileFragment(
    public val expertData: ExpertParcel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_searchStockAndAnalystFragment_to_fennoFenProfileFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
          // expertData is passed to putParcelable without a cast, so ExpertParcel must already be
          // a Parcelable at compile time.
          result.putParcelable("expertData", this.expertData)
        } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
          result.putSerializable("expertData", this.expertData as Serializable)
        } else {
          throw UnsupportedOperationException(ExpertParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Has the same shape as the FennoFen action, but the value is stored under the key "cyraTo" and
   * a different action id is used.
   */
  private data class ActionSearchStockAndAnalystFragmentToCyraToProfileFragment(
    public val cyraTo: ExpertParcel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchStockAndAnalystFragment_to_cyraToProfileFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
          result.putParcelable("cyraTo", this.cyraTo)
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
   * Has the same shape again, with the value stored under the key "insider" for the insider
   * profile action.
   */
  private data class ActionSearchStockAndAnalystFragmentToInsiderProfileFragment(
    public val insider: ExpertParcel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchStockAndAnalystFragment_to_insiderProfileFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
          result.putParcelable("insider", this.insider)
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
    /**
     * stockType is required but comes after parameters that have defaults. Callers who skip those
     * defaults must therefore name it, for example
     * actionSearchStockAndAnalystFragmentToStockDetailFragemnt(tickerName = "X", stockType =
     * type).
     */
    @CheckResult
    public fun actionSearchStockAndAnalystFragmentToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: FragTypes = FragTypes.OVERVIEW,
    ): NavDirections = ActionSearchStockAndAnalystFragmentToStockDetailFragemnt(
      tickerName, portfolioId, holdingData, stockType, fromNotification, targetTab)

    @CheckResult
    public fun actionSearchStockAndAnalystFragmentToFennoFenProfileFragment(expertData: ExpertParcel): NavDirections = ActionSearchStockAndAnalystFragmentToFennoFenProfileFragment(expertData)

    @CheckResult
    public fun actionSearchStockAndAnalystFragmentToCyraToProfileFragment(cyraTo: ExpertParcel): NavDirections = ActionSearchStockAndAnalystFragmentToCyraToProfileFragment(cyraTo)

    @CheckResult
    public fun actionSearchStockAndAnalystFragmentToInsiderProfileFragment(insider: ExpertParcel):
        NavDirections = ActionSearchStockAndAnalystFragmentToInsiderProfileFragment(insider)

    /**
     * Forwards to the graph-wide action so this screen can reach it through its own directions.
     * Note that portfolioId defaults to -1 here, while the stock detail action defaults it to 0.
     */
    @CheckResult
    public fun actionGlobalHeadlessPlaidFragment(
      actionType: ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,
        portfolioId, silentUpdate)

    /**
     * title may be null and is passed through unchanged.
     */
    @CheckResult
    public fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    /**
     * This and the next four entries take no arguments and return the graph-wide directions as
     * they are.
     */
    @CheckResult
    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    @CheckResult
    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    @CheckResult
    public fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    @CheckResult
    public fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    /**
     * openSignupFragment and actionGlobalSignupFragment below both accept an optional
     * AuthSuccessDestination, defaulting to null. Each forwards it to the MainNavGraphDirections
     * method of the same name.
     */
    @CheckResult
    public fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections
        = MainNavGraphDirections.openSignupFragment(successDestination)

    /**
     * idea is required and is forwarded without checks.
     */
    @CheckResult
    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    @CheckResult
    public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    @CheckResult
    public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
