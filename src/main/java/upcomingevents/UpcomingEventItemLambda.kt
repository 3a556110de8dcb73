/*
 * Composable callable that captures one event, its paddings, click handler and modifier at
 * construction and draws a single upcoming events row with those same values each time it is
 * invoked.
 */
package upcomingevents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.welmebex.android.models.UpcomingEventEntity

internal class UpcomingEventItemLambda(
    private val entity: UpcomingEventEntity,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val onClick: (UpcomingEventEntity) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        UpcomingEventsRow(
            entity,
            horizontalPadding,
            verticalPadding,
            onClick,
            modifier
        )
    }
}
