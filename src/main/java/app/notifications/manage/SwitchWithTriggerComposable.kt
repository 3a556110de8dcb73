/*
 * Forwards every argument unchanged to ManageNotificationsComposables.TextSwitchWithTrigger.
 * Unlike the plain switch row, the main title arrives as a resolved string while the second title
 * stays a resource id, so callers resolve the first one themselves.
 */
package app.notifications.manage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.NotificationChannelModel

@Composable
fun SwitchWithTriggerComposable(
    title: String,
    checked: Boolean,
    channel: NotificationChannelModel,
    onChecked: (model: NotificationChannelModel) -> Unit,
    onTrigger: (model: NotificationChannelModel, resNumber: Int) -> Unit,
    title2Res: Int,
    modifier: Modifier,
) {
    ManageNotificationsComposables.TextSwitchWithTrigger(
        title = title,
        checked = checked,
        channel = channel,
        onChecked = onChecked,
        onTrigger = onTrigger,
        title2Res = title2Res,
        modifier = modifier
    )
}
