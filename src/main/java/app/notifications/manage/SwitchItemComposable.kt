/*
 * Resolves the title resource id to text and passes it, together with the checked flag, channel,
 * onChecked callback and modifier, to ManageNotificationsComposables.TextSwitch.
 */
package app.notifications.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.models.NotificationChannelModel

@Composable
fun LazyItemScope.SwitchItemComposable(
    title: Int,
    checked: Boolean,
    channel: NotificationChannelModel,
    onChecked: (model: NotificationChannelModel) -> Unit,
    modifier: Modifier,
) {
    ManageNotificationsComposables.TextSwitch(
        title = stringResource(id = title),
        checked = checked,
        channel = channel,
        onChecked = onChecked,
        modifier = modifier
    )
}
