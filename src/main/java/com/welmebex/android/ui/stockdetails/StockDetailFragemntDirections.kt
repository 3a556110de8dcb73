/*
 * Builds the navigation requests that leave the stock detail screen, each pairing an action id
 * with a Bundle of arguments. Callers use the companion factories, which hide the private
 * argument-holding classes behind the NavDirections interface. Each holder writes its Bundle only
 * when arguments is read. It picks Parcelable or Serializable storage for object arguments by
 * checking the argument's class at run time. Global actions are forwarded unchanged to
 * MainNavGraphDirections, so this screen can reach shared destinations through the same object.
 */
package com.welmebex.android.ui.stockdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

/**
 * The private constructor and private nested classes mean directions are made only through the
 * companion functions below.
 */
class StockDetailFragemntDirections private constructor() {
  /**
   * Carries the single required expert argument for the profile destination; as a data class, two
   * instances with equal expertData compare equal.
   */
  private data class ActionStockDetailFragemntToFennoFenProfileFragment(
    public val expertData: ExpertParcel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_stockDetailFragemnt_to_fennoFenProfileFragment

    /**
     * The getter builds a fresh Bundle on every read, so changes to the argument object after
     * construction show up in later reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. A type implementing neither makes every read of arguments throw rather
        // than send the profile screen without its required key.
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

  /**
   * Reopens the stock detail destination with a new argument set. The defaults match the companion
   * factory, so unspecified values get the same fallbacks on both paths.
   */
  private data class ActionStockDetailFragemntSelf(
    public val tickerName: String,
    public val portfolioId: Int = 0,
    public val holdingData: DorneRoModel? = null,
    public val stockType: StockTypeId,
    public val fromNotification: Boolean = false,
    public val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
  ) : NavDirections {
    public override val actionId: Int = R.id.action_stockDetailFragemnt_self

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tickerName", this.tickerName)
        // portfolioId is written even when left at its default of 0, so the receiving screen
        // always finds the key.
        result.putInt("portfolioId", this.portfolioId)
        // If DorneRoModel implements neither interface, the key is skipped without an
        // error, unlike stockType below, which throws. A null holdingData is still stored under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putParcelable("holdingData", this.holdingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
          result.putSerializable("holdingData", this.holdingData as Serializable?)
        }
        // stockType is non-null and required, so an unsupported type fails loudly here instead of
        // being dropped.
        if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putParcelable("stockType", this.stockType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
          result.putSerializable("stockType", this.stockType as Serializable)
        } else {
          throw UnsupportedOperationException(StockTypeId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromNotification", this.fromNotification)
        // As with holdingData, a targetTab type that is neither Parcelable nor Serializable leaves
        // the key out with no error. The receiver then falls back to its own default, not
        // necessarily OVERVIEW.
        if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
          result.putParcelable("targetTab", this.targetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
          result.putSerializable("targetTab", this.targetTab as Serializable)
        }
        return result
      }
  }

  /**
   * articleSlug defaults to the four-character text "null", not to a null reference. Omitting it
   * therefore stores that string under the key.
   */
  private data class ActionStockDetailFragemntToNewsNavigation(
    public val articleSlug: String? = "null",
    public val newsItem: BaseNewsListModel.NewsListItemModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_stockDetailFragemnt_to_news_navigation

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // An explicit null articleSlug is still written, so the key exists with a null value.
        result.putString("articleSlug", this.articleSlug)
        if (Parcelable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
          result.putParcelable("newsItem", this.newsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
          result.putSerializable("newsItem", this.newsItem as Serializable?)
        }
        return result
      }
  }

  /**
   * The first four factories build directions specific to this screen. The rest return whatever
   * MainNavGraphDirections builds for the same call.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and supplies an empty argument Bundle.
     */
    public fun actionStockDetailFragemntToWelvaRaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stockDetailFragemnt_to_welvaRaFragment)

    public fun
        actionStockDetailFragemntToFennoFenProfileFragment(expertData: ExpertParcel):
        NavDirections = ActionStockDetailFragemntToFennoFenProfileFragment(expertData)

    /**
     * stockType comes after two defaulted parameters, so a caller skipping portfolioId or
     * holdingData must pass stockType by name.
     */
    public fun actionStockDetailFragemntSelf(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ): NavDirections = ActionStockDetailFragemntSelf(
      tickerName,
      portfolioId, holdingData, stockType, fromNotification, targetTab
    )

    public fun actionStockDetailFragemntToNewsNavigation(
      articleSlug: String? = "null",
      newsItem: BaseNewsListModel.NewsListItemModel? = null
    ): NavDirections = ActionStockDetailFragemntToNewsNavigation(articleSlug, newsItem)

    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * portfolioId defaults to -1 here but to 0 in actionStockDetailFragemntSelf. Callers relying
     * on defaults get different values on the two paths.
     */
    public fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,
        portfolioId, silentUpdate)

    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    public fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    public fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    /**
     * openSignupFragment and actionGlobalSignupFragment take the same optional destination but
     * forward to two distinct global actions.
     */
    public fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    public fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
