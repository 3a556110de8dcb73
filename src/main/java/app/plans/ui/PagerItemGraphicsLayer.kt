/*
 * invoke reads both its argument and target according to kind, so callers must pair them. Kind 0
 * needs a GraphicsLayerScope with a PagerState, and every other kind needs a String query with a
 * Fragment. Any other pairing fails with ClassCastException.
 */
package app.plans.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.models.NewsListType
import com.welmebex.android.ui.navigateWithDirections
import app.binding2.OpenNewsListDirections
import kotlin.math.absoluteValue

// Kind 0 fades and shrinks a pager page by its distance from the current page;
// any other kind opens the topic news list for the given query.
class PagerItemGraphicsLayer(
    private val index: Int,
    private val flag: Boolean,
    private val kind: Int,
    private val target: Any?,
): (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val scope = it as GraphicsLayerScope
                val pagerState = target as PagerState
                // Distance in pages, including the drag fraction: with currentPage 2 and fraction
                // 0.4, index 1 gives 1.4, which is clamped to 1, so scale is 0.7. Index 2 gives
                // 0.4 and scale 0.88.
                val pageOffset = (pagerState.currentPage - index).toFloat()
                    .plus(pagerState.currentPageOffsetFraction).absoluteValue
                val scale = 1f - (pageOffset.coerceIn(0f, 1f) * 0.3f)
                scope.alpha = scale
                scope.scaleY = scale
                // Width shrinks only when flag is set; otherwise only alpha and height change.
                if (flag) {
                    scope.scaleX = scale
                }
            }
            else -> {
                val query = it as String
                val fragment = target as Fragment
                val title = fragment.requireContext().getString(R.string.more_news_on_ticker, query)
                fragment.navigateWithDirections(index, flag, OpenNewsListDirections(query, NewsListType.TOPIC, title))
            }
        }
    }
}
