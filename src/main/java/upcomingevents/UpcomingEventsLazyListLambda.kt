/*
 * Lazy list content builder that reads the current events from a Compose State and adds one item
 * per event, each drawn as an upcoming events row with the given click handler.
 */
package upcomingevents

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.welmebex.android.models.UpcomingEventEntity

internal class UpcomingEventsLazyListLambda(
    private val eventsState: State<List<UpcomingEventEntity>>,
    private val horizontalPadding: Float,
    private val onClick: (UpcomingEventEntity) -> Unit
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(listScope: LazyListScope) {
        // Items get no keys, so the lazy list identifies them by position; an inserted event
        // shifts the identity of every row after it.
        eventsState.value.forEach { entity ->
            listScope.item {
                UpcomingEventsRow(
                    entity = entity,
                    horizontalPadding = 0.6f,
                    verticalPadding = horizontalPadding,
                    onClick = onClick,
                )
            }
        }
    }
}
