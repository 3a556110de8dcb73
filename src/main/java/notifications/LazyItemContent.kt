package notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.notifications.manage.ManageNotificationsComposables

class LazyItemContent(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val state: State<Any>,
    private val kind: Int
) {
    @Composable
    fun LazyItemScope.renderItem() = when (kind) {
        0 -> NotificationsComposables2.PushNotificationsSwitch(
            state.value as Boolean, onClick, modifier
        )

        else -> NotificationsComposables2.PushNotificationsSwitch(
            ManageNotificationsComposables.isChecked(state), onClick, modifier
        )
    }
}
