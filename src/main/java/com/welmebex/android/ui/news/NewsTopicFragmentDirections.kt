/*
 * Builds the NavDirections used to leave the news topic screen. Its private action carries an
 * article id, a slug and an optional item, packed into a new Bundle each time arguments is read.
 * The remaining companion factories forward to NewsNavigationDirections with their arguments
 * unchanged, so the targets and ids they return are set there. The constructor is private, so the
 * companion is the only entry point.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.NewsNavigationDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment
import java.io.Serializable

class NewsTopicFragmentDirections private constructor() {
  /**
   * articleId defaults to 0 and newsItem to null; as a data class, equal field values make equal
   * actions.
   */
  private data class ActionNewsTopicFragmentToNewsArticleFragment(
    public val articleId: Int = 0,
    public val articleSlug: String? = "null",
    public val newsItem: BaseNewsListModel.NewsListItemModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newsTopicFragment_to_newsArticleFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // articleId and articleSlug are always written, so both keys exist even when defaults are
        // used; a null slug is stored as a null string.
        result.putInt("articleId", this.articleId)
        result.putString("articleSlug", this.articleSlug)
        // The same test on the declared item class is applied: Parcelable first, then
        // Serializable, and otherwise no newsItem key. For example, with articleId 42 and a
        // Parcelable item class, the Bundle holds articleId 42, the slug and the item.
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
     * Callers can pass any subset by name, for example only newsItem, which leaves articleId at 0.
     */
    public fun actionNewsTopicFragmentToNewsArticleFragment(
      articleId: Int = 0,
      articleSlug: String? = "null",
      newsItem: BaseNewsListModel.NewsListItemModel? = null
    ): NavDirections = ActionNewsTopicFragmentToNewsArticleFragment(articleId, articleSlug, newsItem)

    public fun openOfferSubscriptionsDialogFrag(): NavDirections =
        NewsNavigationDirections.openOfferSubscriptionsDialogFrag()

    public fun openBirthdayPromotionDialogFragment(): NavDirections =
        NewsNavigationDirections.openBirthdayPromotionDialogFragment()

    public fun actionGlobalHeadlessPlaidFragment(
      actionType: HeadlessPlaidFragment.ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections = NewsNavigationDirections.actionGlobalHeadlessPlaidFragment(actionType,
        portfolioId, silentUpdate)

    public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        NewsNavigationDirections.openIdeaSubscriptionFragment(idea)

    public fun openUpgradeSubscriptionFragment(): NavDirections =
        NewsNavigationDirections.openUpgradeSubscriptionFragment()

    public fun openPromoSubscriptionFragment(): NavDirections =
        NewsNavigationDirections.openPromoSubscriptionFragment()

    public fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections
        = NewsNavigationDirections.openSignupFragment(successDestination)

    public fun openStockScreener(): NavDirections = NewsNavigationDirections.openStockScreener()

    public fun openGenericWebView(url: String, title: String?): NavDirections =
        NewsNavigationDirections.openGenericWebView(url, title)

    public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = NewsNavigationDirections.actionGlobalSignupFragment(successDestination)
  }
}
