/*
 * Scrolls the results list to the top each time the view model emits a results list.
 */
package app.search.flow

import androidx.compose.foundation.lazy.LazyListState
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ScrollOnResultsCoroutine(
    private val model: SearchStockAndExpertViewModel,
    private val lazyListState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished scroll when newer results arrive, and this call
        // suspends for as long as collection lasts.
        model.resultsFlow.collectLatest { ScrollToTopCoroutine(lazyListState)(it) }
    }
}
