/*
 * Jumps the list to index 0 without animation; the received items are not read.
 */
package app.lanvora

import androidx.compose.foundation.lazy.LazyListState

class ScrollListToTop(
    private val listState: LazyListState,
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(items: List<*>) {
        listState.scrollToItem(0)
    }
}
