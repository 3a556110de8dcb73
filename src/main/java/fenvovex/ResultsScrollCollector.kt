/*
 * Collects the view model's search results and scrolls the list to the top on each emission.
 */
package fenvovex

import androidx.compose.foundation.lazy.LazyListState
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ResultsScrollCollector(
    private val viewModel: SearchExpertViewModel,
    private val listState: LazyListState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished scroll when newer results arrive.
        viewModel.searchResults
            .collectLatest { ScrollToTopEffect(listState)(it) }
    }
}
