package app.mainnav

import androidx.navigation.ActionOnlyNavDirections
import app.binding2.OpenAuthDialogDirections
import app.binding2.OpenNewsArticleGraphDirections
import app.binding2.OpenPlansDirections
import app.binding2.OpenStockDetailDirections
import app.binding2.NavDirectionsFactory as StockTabsNavigation
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

object NavDirectionsFactory {

    /**
     * The getter builds a new instance on each access.
     */
    val notifications: ActionOnlyNavDirections
        get() = ActionOnlyNavDirections(R.id.action_mainNavFragment_to_notificationsFragment)

    fun withFlag(
        startFromSignup: Boolean
    ): OpenAuthDialogDirections {
        return OpenAuthDialogDirections(startFromSignup)
    }

    fun newsArticle(
        newsSlug: String? = null,
        isArticleLocked: Boolean = false
    ): OpenNewsArticleGraphDirections {
        // newsItem is always null here, so the article is identified only by newsSlug. The
        // article screen checks the lock against the plan itself, so the graph opens it locked.
        return OpenNewsArticleGraphDirections(
            newsItem = null,
            articleSlug = newsSlug,
            isUnlocked = false
        )
    }

    fun plans(
        feature: PlanFeatureTab = PlanFeatureTab.TOP_ANALYSTS,
        offerTag: String? = null,
        isSeldenix: Boolean = false

    ): OpenPlansDirections {
        // feature is passed positionally and defaults to TOP_ANALYSTS.
        return OpenPlansDirections(
            feature,
            offerTag = offerTag,
            isSeldenix = isSeldenix
        )
    }

    fun stockTabs(
        tickerName: String
    ): OpenStockDetailDirections {
        // Always opens without the header and on the PRE_SAVED fragment type.
        return StockTabsNavigation.openStockTabs(
            tickerName = tickerName,
            withHeader = false,
            targetTab = StockTabsAdapter.FragTypes.PRE_SAVED
        )
    }
}
