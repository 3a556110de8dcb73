package app.news3

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.NewsType
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.news.readinglist.ReadingListFragment
import app.binding2.NavDirectionsFactory

internal class OpenNewsNavigator(private val fragment: ReadingListFragment)
    : Function1<BaseNewsListModel.NewsListItemModel, Unit> {

    override fun invoke(model: BaseNewsListModel.NewsListItemModel) {
        // ORIGINAL items are built from the model itself. Other items are routed by their link.
        val navigateTo = if (model.newsType == NewsType.ORIGINAL) {
            NavDirectionsFactory.openNewsArticleGraph(model)
        } else {
            val id = model.link
            // Own news links are opened in the app by their last path segment
            if (id != null && id.contains("welmebex.com/news")) {
                val newsId = Uri.parse(id).pathSegments.drop(1).lastOrNull()
                if (newsId != null) {
                    val lastSegment = Uri.parse(id).pathSegments.last()
                    // Built from the path segment alone, with no model. The return skips the
                    // shared navigation at the end.
                    val nav = NavDirectionsFactory.openNewsArticleGraph(null, lastSegment)
                    fragment.findNavController().doIfCurrentDestination(R.id.readingListFragment) { it.navigate(nav) }
                    return
                }
            }
            // Any other link, including a null one passed as an empty string, opens in a web view.
            NavDirectionsFactory.openWebView(id.orEmpty(), null)
        }

        // Both the ORIGINAL path and the web view path navigate from readingListFragment here.
        fragment.findNavController().doIfCurrentDestination(R.id.readingListFragment) { it.navigate(navigateTo) }
    }
}
