/*
 * Per-emission handler that ignores the list's contents and jumps the given LazyListState to the
 * first item without animation.
 */
package app.search

import androidx.compose.foundation.lazy.LazyListState

import com.welmebex.android.models.SearchItem

class ScrollToTopCollector(
    private val listState: LazyListState,
) : suspend (List<SearchItem>) -> Unit {

    override suspend fun invoke(value: List<SearchItem>) {
        listState.scrollToItem(0)
    }
}
