/*
 * Draws a push-notification switch inside a lazy list item. Kind 0 reads the checked flag straight
 * from state as a Boolean, and any other kind reads it through isChecked. The click handler and
 * modifier pass through unchanged.
 */
package notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.notifications.manage.isChecked

class LazyItemContent(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val state: State<Any?>,
    private val kind: Int
) {
    @Composable
    fun LazyItemScope.renderItem() = when (kind) {
        0 -> PushNotificationsSwitch(
            state.value as Boolean, onClick, modifier
        )

        else -> PushNotificationsSwitch(
            isChecked(state as State<Boolean>), onClick, modifier
        )
    }
}
