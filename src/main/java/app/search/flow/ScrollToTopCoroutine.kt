/*
 * Jumps the list to its first item without animation, whatever the received list holds.
 */
package app.search.flow

import androidx.compose.foundation.lazy.LazyListState
import com.welmebex.android.models.SearchItem

class ScrollToTopCoroutine(
    private val lazyListState: LazyListState
) : suspend (List<SearchItem>) -> Unit {
    override suspend fun invoke(value: List<SearchItem>) {
        lazyListState.scrollToItem(0)
    }
}
