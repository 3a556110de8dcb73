/*
 * Saves one push channel's settings. It marks the model blocked, builds a NotificationsData entry
 * with the new enabled flag and the given or current trigger value, turns it into a request list
 * with buildNotificationList, and sends it with pendingCount through updateChannel. The model's
 * active flag and trigger value change only on success.
 */
package app.notifications.manage

import androidx.compose.runtime.State
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.network.requests.UpdateNotificationsChannelRequest
import com.welmebex.android.network.responses.UserNotificationsResponse
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

internal suspend fun ManageNotificationsViewModel.saveChannelUpdateCoroutine(triggerValue: Int?, model: NotificationChannelModel) {
    // A new trigger value enables the channel; a null one toggles the current flag, e.g. active
    // true becomes false.
    val channelEnabled = triggerValue != null || !model.isActive.value
    model.isBlocked.value = true

    val data = UserNotificationsResponse.NotificationsData(
        channelEnabled,
        model.type,
        NotificationChannelType.PUSH,
        (triggerValue ?: model.triggerValue.value).toDouble()
    )

    val list =  ManageNotificationsViewModel.buildNotificationList(this, data)

    val request = UpdateNotificationsChannelRequest(
        pendingCount.intValue,
        list
    )

    val success = ManageNotificationsViewModel.updateChannel(this, request)
    if (success) {
        model.isActive.value = channelEnabled
        if (triggerValue != null) {
            model.triggerValue.value = triggerValue
        }
    }
    // The block is lifted whether or not the update succeeded.
    model.isBlocked.value = false
}

fun isChecked(state: State<Boolean>): Boolean {
    return state.value
}
