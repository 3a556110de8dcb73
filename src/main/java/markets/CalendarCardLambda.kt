/*
 * Packages the inputs of the daily ratings card into a composable function object; invoking it
 * forwards the source flow, tab state, callbacks, state and both modifiers to DailyRatingsCard.
 */
package markets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

class CalendarCardLambda(
    private val source: StateFlow<Any?>,
    private val selectedTab: MutableIntState,
    private val onItemClick: (Any?) -> Unit,
    private val onDateChange: (LocalDate?) -> Unit,
    private val onRefresh: () -> Unit,
    private val state: State<Any?>,
    private val modifier: Modifier,
    private val contentModifier: Modifier,
    private val changedFlags: Int,
    private val kind: Int

) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each call composes DailyRatingsCard with the values captured at construction, so
        // changing any of them needs a new instance.
        DailyRatingsCard(
            source = source,
            selectedTab = selectedTab,
            onItemClick = onItemClick,
            onDateChange = onDateChange,
            onRefresh = onRefresh,
            state = state,
            modifier = modifier,
            contentModifier = contentModifier
        )

    }
}
