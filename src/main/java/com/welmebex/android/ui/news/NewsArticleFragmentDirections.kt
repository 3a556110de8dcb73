/*
 * Builds the navigation directions for the actions that leave the news article screen. Each
 * factory in the companion object either returns one of the private data classes below for a local
 * action or forwards to NewsNavigationDirections for a global one. Each private class pairs a
 * fixed action id resource with a Bundle that is rebuilt on every read of arguments, with each
 * field stored under a key equal to its name. Object-typed fields are stored as Parcelable or
 * Serializable, chosen by a class check. For stockType and expertData a type that is neither
 * throws UnsupportedOperationException, while the other object fields are just left out.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.NewsNavigationDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so callers only use the
 * companion functions.
 */
class NewsArticleFragmentDirections private constructor() {
    companion object {
        public fun actionNewsArticleFragmentToLargeImageFragment(imageUrl: String):
            NavDirections = ActionNewsArticleFragmentToLargeImageFragment(imageUrl)

        /**
         * The articleSlug default is the four-character text "null", not a null reference, so an
         * omitted slug reaches the bundle as that literal string. articleId defaults to 0.
         */
        public fun actionNewsArticleFragmentSelf(
            articleId: Int = 0,
            articleSlug: String? = "null",
            newsItem: BaseNewsListModel.NewsListItemModel? = null,
        ): NavDirections = ActionNewsArticleFragmentSelf(articleId, articleSlug, newsItem)

        /**
         * Only tickerName and stockType are required. The defaults are copied into the data class,
         * so an omitted argument still ends up in the bundle, for example portfolioId 0,
         * fromNotification false and targetTab OVERVIEW.
         */
        public fun actionNewsArticleFragmentToStockDetailFragemnt(
            tickerName: String,
            portfolioId: Int = 0,
            holdingData: DorneRoModel? = null,
            stockType: StockTypeId,
            fromNotification: Boolean = false,
            targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW,
        ): NavDirections = ActionNewsArticleFragmentToStockDetailFragemnt(tickerName, portfolioId,
            holdingData, stockType, fromNotification, targetTab)

        public fun actionNewsArticleFragmentToNewsTopicFragment(topic: String,
                topicLabel: String): NavDirections =
            ActionNewsArticleFragmentToNewsTopicFragment(topic, topicLabel)

        public fun actionNewsArticleFragmentToFennoFenProfileFragment(expertData: ExpertParcel):
            NavDirections = ActionNewsArticleFragmentToFennoFenProfileFragment(expertData)

        /**
         * This function and every one after it forward their parameters unchanged to
         * NewsNavigationDirections, so their action ids and bundles are defined there and are only
         * re-exposed here.
         */
        public fun openOfferSubscriptionsDialogFrag(): NavDirections =
            NewsNavigationDirections.openOfferSubscriptionsDialogFrag()

        public fun openBirthdayPromotionDialogFragment(): NavDirections =
            NewsNavigationDirections.openBirthdayPromotionDialogFragment()

        /**
         * portfolioId defaults to -1 here, unlike the 0 used by the stock detail action, and the
         * value is passed on as given.
         */
        public fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false,
        ): NavDirections = NewsNavigationDirections.actionGlobalHeadlessPlaidFragment(actionType,
            portfolioId, silentUpdate)

        public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
            NewsNavigationDirections.openIdeaSubscriptionFragment(idea)

        public fun openUpgradeSubscriptionFragment(): NavDirections =
            NewsNavigationDirections.openUpgradeSubscriptionFragment()

        public fun openPromoSubscriptionFragment(): NavDirections =
            NewsNavigationDirections.openPromoSubscriptionFragment()

        public fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
            NavDirections = NewsNavigationDirections.openSignupFragment(successDestination)

        public fun openStockScreener(): NavDirections =
            NewsNavigationDirections.openStockScreener()

        public fun openGenericWebView(url: String, title: String?): NavDirections =
            NewsNavigationDirections.openGenericWebView(url, title)

        public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
            NavDirections = NewsNavigationDirections.actionGlobalSignupFragment(successDestination)
    }

    /**
     * Being a data class gives value equality, so two directions with the same imageUrl compare
     * equal.
     */
    private data class ActionNewsArticleFragmentToLargeImageFragment(
        val imageUrl: String
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_newsArticleFragment_to_largeImageFragment

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changes a caller makes to
                // one returned bundle do not carry over to later reads.
                val result = Bundle()
                result.putString("imageUrl", this.imageUrl)
                return result
            }
    }

    private data class ActionNewsArticleFragmentSelf(
        val articleId: Int = 0,
        val articleSlug: String? = "null",
        val newsItem: BaseNewsListModel.NewsListItemModel? = null
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_newsArticleFragment_self

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("articleId", this.articleId)
                result.putString("articleSlug", this.articleSlug)
                // The check runs on the declared class, not on the runtime value of newsItem, so
                // the put method is fixed for the type. A null newsItem passes the nullable cast
                // and is stored as a null value under its key.
                if (Parcelable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
                    result.putParcelable("newsItem", this.newsItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
                    result.putSerializable("newsItem", this.newsItem as Serializable?)
                }
                return result
            }
    }

    private data class ActionNewsArticleFragmentToStockDetailFragemnt(
        val tickerName: String,
        val portfolioId: Int = 0,
        val holdingData: DorneRoModel? = null,
        val stockType: StockTypeId,
        val fromNotification: Boolean = false,
        val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_newsArticleFragment_to_stockDetailFragemnt

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tickerName", this.tickerName)
                // portfolioId is stored as a plain int whatever its sign, so the default 0 is
                // indistinguishable from an explicit 0.
                result.putInt("portfolioId", this.portfolioId)
                // A null holdingData is still written under its key as a null value. The key is
                // skipped only when DorneRoModel is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                    result.putParcelable("holdingData", this.holdingData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                    result.putSerializable("holdingData", this.holdingData as Serializable?)
                }
                // stockType cannot be null, so it uses a non-null cast. A Kotlin enum extends
                // java.lang.Enum, which implements Serializable, so an enum StockTypeId that is
                // not Parcelable takes the second branch.
                if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                    result.putParcelable("stockType", this.stockType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                    result.putSerializable("stockType", this.stockType as Serializable)
                } else {
                    // This throws when arguments is read, typically while navigating, not when the
                    // direction object is created.
                    throw UnsupportedOperationException(StockTypeId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("fromNotification", this.fromNotification)
                // Unlike stockType, targetTab has no else branch, so a FragTypes that is neither
                // Parcelable nor Serializable is silently left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                    result.putParcelable("targetTab", this.targetTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                    result.putSerializable("targetTab", this.targetTab as Serializable)
                }
                return result
            }
    }

    private data class ActionNewsArticleFragmentToNewsTopicFragment(
        val topic: String,
        val topicLabel: String
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_newsArticleFragment_to_newsTopicFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("topic", this.topic)
                result.putString("topicLabel", this.topicLabel)
                return result
            }
    }

    /**
     * expertData is the only argument of this action and it is required, so there is no default to
     * fall back on.
     */
    private data class ActionNewsArticleFragmentToFennoFenProfileFragment(
        val expertData: ExpertParcel
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_newsArticleFragment_to_fennoFenProfileFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // expertData is non-null, so the casts carry no "?". A failed type check is
                // handled by the throwing branch below instead of omitting the key.
                if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                    result.putParcelable("expertData", this.expertData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                    result.putSerializable("expertData", this.expertData as Serializable)
                } else {
                    // Reading arguments fails here if ExpertParcel implements neither interface,
                    // so the bundle is never returned without expertData.
                    throw UnsupportedOperationException(ExpertParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
