/*
 * Fills the lazy list in a fixed order: a description hint, then a sticky header that shares the
 * header, scroll and drag states, then either an empty placeholder or one swipeable row per
 * expert.
 */
package app.obvitia

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.obvitia.ObviTiaViewModel

class ExpertListContent constructor(
        private val items: List<ObviTiaItem>?,
        private val headerState: MutableFloatState,
        private val scrollState: MutableFloatState,
        private val dragState: MutableFloatState,
        private val boxScope: BoxScope,
        private val onEmpty: Function0<Unit>,
        private val viewModel: ObviTiaViewModel,
        private val onItemClick: Function1<ObviTiaItem, Unit>
) : Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override operator fun invoke(scope: LazyListScope) {
        // The second argument is the content type, so the list reuses compositions only between
        // items of the same kind.
        scope.item("description", "description", FollowingHintLambda.content)
        scope.stickyHeader(content = StickyHeaderContent(headerState, scrollState, dragState))
        // A null list means nothing has loaded yet, so neither rows nor the empty state are shown.
        if (items != null) {
            if (items.isEmpty()) {
                scope.item("noData", "noData", NoDataContent(boxScope, onEmpty))
            } else {
                // Each row is keyed by item.id, which the lazy list requires to be unique. The
                // index is passed on so that only row 0 can show the swipe hint.
                items.forEachIndexed { index, item ->
                    scope.item(
                        item.id,
                        "expert",
                        ExpertItemContent(item, index, viewModel, onItemClick, headerState, scrollState).content
                    )
                }
            }
        }
    }
}
