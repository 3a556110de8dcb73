/*
 * Body for the screen's LaunchedEffect: it collects the view model's search results with
 * collectLatest and hands each emitted list to ScrollToTopCollector. A new emission cancels any
 * scroll still running before the next one starts.
 */
package app.search

import androidx.compose.foundation.lazy.LazyListState

import com.welmebex.android.ui.search.searchstocks.AddStockViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ScrollResetCollector(
    private val model: AddStockViewModel,
    private val listState: LazyListState,
    ) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        model.searchResults.collectLatest(ScrollToTopCollector(listState))
    }
}
