/*
 * Passes a message id to the view model's eventChannel, suspending until emit returns.
 */
package app.notifications.manage

import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

internal suspend fun ManageNotificationsViewModel.emitMessageCoroutine(messageId: Int) {
    eventChannel.emit(messageId)
}
