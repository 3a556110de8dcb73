/*
 * Routes a tapped news URL. News-path links with at least two path segments open the in-app
 * article graph, keyed by the last segment. All other links open in a web view.
 */
package newssentiment

import android.net.Uri
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentFragment
import renvovel.NavigateAction

class NewsUrlClickHandler(private val fragment : NewsSentimentFragment) : Function1<String, Unit> {
    override fun invoke(url: String) {
        val intent : NavDirections
        if (url.startsWith("https://www.newsapp.example/news")) {
            val uri = Uri.parse(url)
            val tokens = uri.pathSegments
            // getOrNull(1) checks for a second path segment. For example, segments news and abc
            // give coin abc, while a path with only news falls back to the web view.
            val coin = if (tokens.getOrNull(1) != null) Uri.parse(url).pathSegments.last() else null
            intent = if (coin != null) {
                NavDirectionsFactory.openNewsArticleGraph(null, coin)
            } else {
                NavDirectionsFactory.openWebView(url, null)
            }
        } else {
            intent = NavDirectionsFactory.openWebView(url, null)
        }
        fragment.findNavController().doIfCurrentDestination(R.id.newsSentimentFragment, NavigateAction(intent, 26))
    }
}
