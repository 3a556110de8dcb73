/*
 * Fills the search lazy list from view model state, choosing between two layouts by whether the
 * query is empty. Each section goes through expertsWithHeader with a string key and the view
 * model's page, and item clicks pass to the given handler.
 */
package fenvovex

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.lambda.addProPromoItem
import app.ui.elements.noDataItem
import com.welmebex.android.R
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

private class ExpertsListBuilder(
    private val viewModel: SearchExpertViewModel,
    private val onItemClick: (SearchItem.Expert) -> Unit,
    private val modifier: Modifier,
    private val onFooterClick: () -> Unit,
    private val recentSearches: State<List<SearchItem>>,
    private val footerVisible: State<Boolean>,
    private val recommendations: State<List<SearchItem>>,
    private val results: State<List<SearchItem>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // An empty query shows recent searches, an optional promo, then recommendations; otherwise
        // only search results or an empty-results message.
        if (viewModel.isEmptyQuery.value) {
            scope.expertsWithHeader(recentSearches.value, "recentSearches", viewModel.page, onItemClick, modifier)
            // Adds the promo only when footerVisible is false, placing it between the two
            // sections.
            if (!footerVisible.value) scope.addProPromoItem(onFooterClick, modifier)
            scope.expertsWithHeader(
                recommendations.value,
                "searchRecommendations",
                viewModel.page,
                onItemClick,
                modifier
            )
        } else {
            if (results.value.isNotEmpty()) {
                scope.expertsWithHeader(results.value, "searchResults", viewModel.page, onItemClick, modifier)
            } else {
                scope.noDataItem(R.string.no_search_results)
            }
        }
    }
}
