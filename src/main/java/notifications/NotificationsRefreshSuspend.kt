/*
 * Suspends while the view model's repository updates the notifications.
 */
package notifications

import com.welmebex.android.ui.notifications.NotificationsViewModel

suspend fun NotificationsRefreshSuspend(viewModel: NotificationsViewModel) {
    viewModel.notificationsRepository.updateNotifications()
}
