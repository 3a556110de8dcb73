/*
 * Scrolls the expert list back to its first item each time the view model's state holder emits,
 * with null emissions dropped before they reach the scroll.
 */
package app.lanvora

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.filterNotNull
import expertlist.ExpertListViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveAndScrollToTop(
    private val viewModel: ExpertListViewModel,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateHolder.filterNotNull().collect { ScrollListToTop(listState)(it) }
    }
}
