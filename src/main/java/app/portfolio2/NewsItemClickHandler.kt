/*
 * Opens a news article from a list click. Only NewsListItemModel items navigate; every other
 * BaseNewsListModel is ignored. The navigation is handed to the parent nav controller's
 * doIfCurrentDestination, keyed by R.id.mainNavFragment.
 */
package app.portfolio2

import app.mainnav.NewsArticleNavDirections
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import renvovel.NavigateAction

class NewsItemClickHandler(
    private val fragment: PortfolioFragment
) : (BaseNewsListModel) -> Unit {
    override fun invoke(item: BaseNewsListModel) {
        if (item !is BaseNewsListModel.NewsListItemModel) return
        // The second argument is the literal four-character string, not a null value.
        NewsArticleNavDirections(item, "null").let {
            fragment.findParentNavController().doIfCurrentDestination(
                R.id.mainNavFragment,
                NavigateAction(it)
            )
        }
    }
}
