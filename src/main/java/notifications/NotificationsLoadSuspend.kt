/*
 * Suspends while the view model's repository runs setNotificationsReadLast.
 */
package notifications

import com.welmebex.android.ui.notifications.NotificationsViewModel

suspend fun NotificationsLoadSuspend(viewModel: NotificationsViewModel) {
    viewModel.notificationsRepository.setNotificationsReadLast()
}
