package app.news3

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.internal.common.f
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.NewsType
import com.welmebex.android.ui.news.readinglist.ReadingListFragment
import app.binding2.NavDirectionsFactory

class OpenNewsNavigator(private val fragment: ReadingListFragment)
    : Function1<BaseNewsListModel.NewsListItemModel, Unit> {

    override fun invoke(model: BaseNewsListModel.NewsListItemModel) {
        // ORIGINAL items are built from the model itself. Other items are routed by their url.
        val navigateTo = if (model.newsType == NewsType.ORIGINAL) {
            NewsItemBuilderHolder.createNewsItem(model)
        } else {
            val id = model.url
            // Own news links are opened in the app by their last path segment
            if (id != null && id.contains("welmebex.com/news")) {
                val newsId = Uri.parse(id).pathSegments.lastOrNull()
                if (newsId != null) {
                    val lastSegment = Uri.parse(id).pathSegments.last()
                    // Built from the path segment alone, with no model. The return skips the
                    // shared navigation at the end.
                    val nav = NewsItemBuilderHolder.createNewsItem(null, lastSegment)
                    f.N(fragment.findNavController(), R.id.readingListFragment, nav)
                    return
                }
            }
            // Any other url, including a null one passed as an empty string, opens in a web view.
            NavDirectionsFactory.openWebView(id.orEmpty(), null)
        }

        // Both the ORIGINAL path and the web view path navigate from readingListFragment here.
        f.N(fragment.findNavController(), R.id.readingListFragment, navigateTo)
    }
}
