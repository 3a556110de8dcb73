/*
 * Builds the NavDirections objects used to leave the news search screen. The one private action
 * type pairs a fixed action id with a Bundle that is rebuilt on each read of arguments. The other
 * companion factories pass their arguments straight to MainNavGraphDirections, so the ids and
 * bundles they return come from there. The constructor is private, so callers reach every
 * direction through the companion.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

class NewsSearchFragmentDirections private constructor() {
  /**
   * Holds only the optional article item; as a data class, two actions with the same item are
   * equal.
   */
  private data class ActionNewsSearchFragmentToNewsArticleFragment(
    public val newsItem: BaseNewsListModel.NewsListItemModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newsSearchFragment_to_newsArticleFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch depends on the item's declared class, not on the value. If that class
        // implements Parcelable, the item is stored as a Parcelable; otherwise, if it implements
        // Serializable, it is stored as a Serializable. If it implements neither, the Bundle has
        // no newsItem key. A null item passes through the nullable cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
          result.putParcelable("newsItem", this.newsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
          result.putSerializable("newsItem", this.newsItem as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Calling with no argument yields an action whose Bundle carries a null newsItem.
     */
    public fun actionNewsSearchFragmentToNewsArticleFragment(newsItem: BaseNewsListModel.NewsListItemModel? = null):
        NavDirections = ActionNewsSearchFragmentToNewsArticleFragment(newsItem)

    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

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

    public fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections
        = MainNavGraphDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    public fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
