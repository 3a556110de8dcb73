/*
 * Sends a Unit signal on refreshChannel, suspending until the channel accepts it.
 */
package app.notifications.manage

import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

internal suspend fun ManageNotificationsViewModel.sendRefreshSignalCoroutine() {
    refreshChannel.send(Unit)
}
