/*
 * Jumps a lazy list straight to its first item at zero offset, without animating.
 */
package fenvovex

import androidx.compose.foundation.lazy.LazyListState
import com.welmebex.android.models.SearchItem

internal class ScrollToTopEffect(
    private val listState: LazyListState
) {
    suspend operator fun invoke(results: List<SearchItem>) {
        listState.scrollToItem(0, 0)
    }
}
