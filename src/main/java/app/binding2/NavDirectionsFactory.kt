/*
 * Gathers builders for direction objects, so callers can rely on default values instead of passing
 * every constructor argument.
 */
package app.binding2

import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

object NavDirectionsFactory {

    fun openWebView(url:String, title: String? = null) =
        OpenGenericWebViewDirections(url, title)

    fun openNewsArticleGraph(
        newsItem: BaseNewsListModel.NewsListItemModel? = null,
        articleSlug: String? = null
    ) =
        OpenNewsArticleGraphDirections(
            newsItem,
            articleSlug,
            false
        )

    fun openPlans(
        feature: PlanFeatureTab = PlanFeatureTab.TOP_ANALYSTS
    ) =
        OpenPlansDirections(feature, null, false)

    fun openStockTabs(tickerName: String, withHeader: Boolean = false, targetTab: FragTypes) =
        OpenStockDetailDirections(tickerName, withHeader, targetTab)

    fun openStockTabs(tickerName: String, targetTab: FragTypes = FragTypes.PRE_SAVED): OpenStockDetailDirections {
        // Naming withHeader means only the three-parameter overload matches, so this line
        // delegates to it instead of calling itself. A call with just a ticker gets
        // FragTypes.PRE_SAVED and no header.
        return openStockTabs(tickerName = tickerName, targetTab = targetTab, withHeader = false)
    }



}
