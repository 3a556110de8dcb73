/*
 * Reacts to taps on the news list by opening the tapped article. Only NewsListItemModel items
 * navigate, and any other list model is ignored.
 */
package app.news

import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.news.NewsSearchFragment
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.doIfCurrentDestination
import app.mainnav.NewsArticleNavDirections

class NewsItemClickHandler(private val fragment: NewsSearchFragment) :
    (BaseNewsListModel) -> Unit {
    override fun invoke(item: BaseNewsListModel) {
        (item as? BaseNewsListModel.NewsListItemModel)?.let {
            val nav = NewsArticleNavDirections(it)
            // Navigation is passed through doIfCurrentDestination with the search fragment's id
            // rather than called directly.
            fragment.findNavController().doIfCurrentDestination(R.id.newsSearchFragment) { navController ->
                navController.navigate(nav)
            }
        }
    }
}
