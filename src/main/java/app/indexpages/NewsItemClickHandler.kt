/*
 * Opens the news article graph when a news list item is tapped on the index page.
 */
package app.indexpages

import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import app.binding2.NavDirectionsFactory
import renvovel.NavigateAction
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.indexpages.IndexPageFragment
import com.welmebex.android.ui.doIfCurrentDestination

class NewsItemClickHandler(
    private val fragment: IndexPageFragment
) : (BaseNewsListModel) -> Unit {

    override fun invoke(p1: BaseNewsListModel) {
        // Other BaseNewsListModel kinds are ignored, so only taps on a NewsListItemModel lead
        // anywhere.
        if (p1 is BaseNewsListModel.NewsListItemModel) {
            val directions = NavDirectionsFactory.openNewsArticleGraph(p1)

            // Navigation goes through doIfCurrentDestination with the indexPageFragment id rather
            // than calling navigate directly. This ties the action to the index page destination.
            fragment.findNavController()
                .doIfCurrentDestination(
                    R.id.indexPageFragment,
                    NavigateAction(directions, 3)
                )
        }
    }
}
